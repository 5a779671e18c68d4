/*
 * Shows a paged gallery of twelve figure entries, using the same layouts and flow as the equipment
 * gallery. onCreate builds each page with getArmsView and adds it to a ViewFlipper, and the Next
 * and Previous buttons move one page at a time without wrapping. Each page's detail button starts
 * MilitaryShow with a directory of "figures", the page title and an HTML file name chosen by the
 * page's title resource id. The page label uses pageCount, which onCreate reads once after all
 * pages have been added.
 */
package com.android.military.wikipedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class MilitaryFiguresActivity extends Activity {
	
	/**
	 * Activity reference for building the Intent inside anonymous listeners, where "this" is the
	 * listener.
	 */
	private Context mContext;
	private TextView mPageShow;
	private ViewFlipper mFlipper;
	private LayoutInflater mInflater;
	/**
	 * Number of pages, captured once in onCreate after all twelve addView calls. The label uses
	 * it, while the Next bound check reads the flipper's live count.
	 */
	private int pageCount;
   
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.military_arm);
		// Must be set before the first getArmsView call below, which inflates through it.
		mInflater = LayoutInflater.from(this);
		mContext = this;
		
		// Pages are added in figures1 to figures12 order, indexed 0 to 11, and that order is the
		// paging order.
		mFlipper = (ViewFlipper)findViewById(R.id.armsView);   
		mFlipper.addView(getArmsView(R.drawable.figures_1,R.string.figures1_title,R.string.figures1_descript));
		mFlipper.addView(getArmsView(R.drawable.figures_2,R.string.figures2_title,R.string.figures2_descript));
		mFlipper.addView(getArmsView(R.drawable.figures_3,R.string.figures3_title,R.string.figures3_descript));
		mFlipper.addView(getArmsView(R.drawable.figures_4,R.string.figures4_title,R.string.figures4_descript));
		mFlipper.addView(getArmsView(R.drawable.figures_5,R.string.figures5_title,R.string.figures5_descript));
		mFlipper.addView(getArmsView(R.drawable.figures_6,R.string.figures6_title,R.string.figures6_descript));
		mFlipper.addView(getArmsView(R.drawable.figures_7,R.string.figures7_title,R.string.figures7_descript));
		mFlipper.addView(getArmsView(R.drawable.figures_8,R.string.figures8_title,R.string.figures8_descript));
        mFlipper.addView(getArmsView(R.drawable.figures_9,R.string.figures9_title,R.string.figures9_descript));
        mFlipper.addView(getArmsView(R.drawable.figures_10,R.string.figures10_title,R.string.figures10_descript));
        mFlipper.addView(getArmsView(R.drawable.figures_11,R.string.figures11_title,R.string.figures11_descript));
        mFlipper.addView(getArmsView(R.drawable.figures_12,R.string.figures12_title,R.string.figures12_descript));
        
		Button mNext = (Button) findViewById(R.id.NextView);
        mNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
	    		   
				showNextAnimation();
			}
	       
		});
		Button mPrev = (Button) findViewById(R.id.prevView);
	    mPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {   
				showPrevAnimation();
			}       
		});
	    
	    mPageShow = (TextView) findViewById(R.id.pageShow);
	    // Read only after every addView, otherwise the total would be too small; here it is 12, so
	    // the first label is "1/12".
	    pageCount = mFlipper.getChildCount();
	    mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild()+1)+"/"+pageCount);
	}
	
	/**
	 * Builds one page from arms_view. The title id also serves as the key that picks the HTML
	 * page, so each page needs a different title id.
	 */
	private View getArmsView(int resDrawable, int armsTitle, int armsDescript) {
		
		// Final copy for the anonymous listener, which runs after this call has returned.
		final int mId = armsTitle;
		
		View mView = mInflater.inflate(R.layout.arms_view, null, false);
    	ImageView mImage = (ImageView) mView.findViewById(R.id.arms_image);
    	mImage.setImageResource(resDrawable);
    	
    	TextView mTitle = (TextView) mView.findViewById(R.id.arms_title);
    	mTitle.setText(armsTitle);
    	
    	TextView mDescript = (TextView) mView.findViewById(R.id.arms_descript);
    	mDescript.setText(armsDescript);
    	
    	TextView titleShow = (TextView) mView.findViewById(R.id.titleShow);
		// The header is military_figures on every page, which sets this screen apart from the
		// equipment one that shares the layout.
		titleShow.setText(R.string.military_figures);
    	
		Button mReturn = (Button) mView.findViewById(R.id.returnButton);
		mReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the activity from any page.
				finish();
			}        	
		});
		Button mMore = (Button) mView.findViewById(R.id.typeButton);
		mMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext, MilitaryShow.class);
				intent.putExtra("SHOW_DIR", "figures"); 
				
				// A title id without a case falls to default, and the Intent is then started with
				// only SHOW_DIR. The file names carry an underscore, so figures3_title maps to
				// "figures_3.html".
				switch (mId) {
				case R.string.figures1_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures1_title)); 
					intent.putExtra("SHOW_PAGE", "figures_1.html"); 
					break;
				case R.string.figures2_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures2_title)); 
					intent.putExtra("SHOW_PAGE", "figures_2.html"); 
					break;
				case R.string.figures3_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures3_title)); 
					intent.putExtra("SHOW_PAGE", "figures_3.html"); 
					break;
				case R.string.figures4_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures4_title)); 
					intent.putExtra("SHOW_PAGE", "figures_4.html"); 
					break;
				case R.string.figures5_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures5_title)); 
					intent.putExtra("SHOW_PAGE", "figures_5.html"); 
					break;
				case R.string.figures6_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures6_title)); 
					intent.putExtra("SHOW_PAGE", "figures_6.html"); 
					break;
				case R.string.figures7_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures7_title)); 
					intent.putExtra("SHOW_PAGE", "figures_7.html"); 
					break;
				case R.string.figures8_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures8_title)); 
					intent.putExtra("SHOW_PAGE", "figures_8.html"); 
					break;
				case R.string.figures9_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures9_title)); 
					intent.putExtra("SHOW_PAGE", "figures_9.html"); 
					break;
				case R.string.figures10_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures10_title)); 
					intent.putExtra("SHOW_PAGE", "figures_10.html"); 
					break;
				case R.string.figures11_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures11_title)); 
					intent.putExtra("SHOW_PAGE", "figures_11.html"); 
					break;
				case R.string.figures12_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.figures12_title)); 
					intent.putExtra("SHOW_PAGE", "figures_12.html"); 
					break;
					
				default:
					break;
				}
				
				// This activity is not finished here, so it stays beneath MilitaryShow.
				startActivity(intent);
			}        	
		});
    	
    	return mView;
	}

	 /**
		 * 翻页，下一页 向左
		 */
		private void showNextAnimation(){
			// Set on every call, because showPrevAnimation swaps in the push_right pair.
			mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				   R.anim.push_left_in));
			mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				   R.anim.push_left_out));
			// Prevents showNext from wrapping past the last page to the first. At child 11 of 12,
			// 12 equals 11+1 and nothing moves.
			if(mFlipper.getChildCount()!=(mFlipper.getDisplayedChild()+1)){
			    mFlipper.showNext();
			    // Uses the cached pageCount for the total; moving from child 0 to 1 shows "2/12".
			    mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild()+1)+"/"+pageCount);
			}
	   }
		   
		 /**
	     * 翻页，上一页，向右
	     */
		private void showPrevAnimation(){
			mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				   R.anim.push_right_in));
			mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				   R.anim.push_right_out));
			// Stops at the first page, since showPrevious would wrap to the last; from child 4 it
			// moves to 3 and shows "4/12".
			if(mFlipper.getDisplayedChild()!=0){
			  
			    mFlipper.showPrevious();
			    mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild()+1)+"/"+pageCount);
			}

	}
	
	
}

/*
 * Shows a paged gallery of equipment entries. onCreate builds eighteen pages with getArmsView,
 * each from one image, title and description resource, and stacks them in a ViewFlipper. The Next
 * and Previous buttons call showNextAnimation and showPrevAnimation, which set slide animations,
 * move one page without passing the first or last page, and refresh the "current/total" label.
 * Each page carries its own two buttons: one closes the activity, and the other starts
 * MilitaryShow with a directory of "equip", the page title and an HTML file name picked by the
 * page's title resource id. getArmsView uses mInflater and mContext, so onCreate sets both before
 * it builds any page.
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

public class MilitaryEquirementActivity extends Activity {
	
	/**
	 * Holds the activity itself so the anonymous click listeners in getArmsView can build an
	 * Intent, since inside those listeners "this" is the listener, not the activity.
	 */
	private Context mContext;
	/**
	 * Label showing the current page as a 1-based position over the total, for example "3/18"; set
	 * in onCreate and rewritten after each page move that actually happens.
	 */
	private TextView mPageShow;
	/**
	 * Holds one inflated arms_view page per entry, and the order onCreate adds them in is the
	 * paging order.
	 */
	private ViewFlipper mFlipper;
	/**
	 * Created in onCreate before any page is built, because getArmsView inflates every page
	 * through it.
	 */
	private LayoutInflater mInflater;
   
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.military_arm);
		mInflater = LayoutInflater.from(this);
		mContext = this;
		
		// Pages are appended as land1 to land4, sea1 to sea4, sky1 to sky4 and new1 to new6, which
		// gives eighteen children indexed 0 to 17.
		mFlipper = (ViewFlipper)findViewById(R.id.armsView);   
		mFlipper.addView(getArmsView(R.drawable.equip_land1,R.string.equip_land1_title,R.string.equip_land1_descript));
		mFlipper.addView(getArmsView(R.drawable.equip_land2,R.string.equip_land2_title,R.string.equip_land2_descript));
		mFlipper.addView(getArmsView(R.drawable.equip_land3,R.string.equip_land3_title,R.string.equip_land3_descript));
		mFlipper.addView(getArmsView(R.drawable.equip_land4,R.string.equip_land4_title,R.string.equip_land4_descript));
		mFlipper.addView(getArmsView(R.drawable.equip_sea1,R.string.equip_sea1_title,R.string.equip_sea1_descript));
		mFlipper.addView(getArmsView(R.drawable.equip_sea2,R.string.equip_sea2_title,R.string.equip_sea2_descript));
		mFlipper.addView(getArmsView(R.drawable.equip_sea3,R.string.equip_sea3_title,R.string.equip_sea3_descript));
		mFlipper.addView(getArmsView(R.drawable.equip_sea4,R.string.equip_sea4_title,R.string.equip_sea4_descript));
        mFlipper.addView(getArmsView(R.drawable.equip_sky1,R.string.equip_sky1_title,R.string.equip_sky1_descript));
        mFlipper.addView(getArmsView(R.drawable.equip_sky2,R.string.equip_sky2_title,R.string.equip_sky2_descript));
        mFlipper.addView(getArmsView(R.drawable.equip_sky3,R.string.equip_sky3_title,R.string.equip_sky3_descript));
        mFlipper.addView(getArmsView(R.drawable.equip_sky4,R.string.equip_sky4_title,R.string.equip_sky4_descript));
        mFlipper.addView(getArmsView(R.drawable.equip_new1,R.string.equip_new1_title,R.string.equip_new1_descript));
        mFlipper.addView(getArmsView(R.drawable.equip_new2,R.string.equip_new2_title,R.string.equip_new2_descript));
        mFlipper.addView(getArmsView(R.drawable.equip_new3,R.string.equip_new3_title,R.string.equip_new3_descript));
        mFlipper.addView(getArmsView(R.drawable.equip_new4,R.string.equip_new4_title,R.string.equip_new4_descript));
        mFlipper.addView(getArmsView(R.drawable.equip_new5,R.string.equip_new5_title,R.string.equip_new5_descript));
        mFlipper.addView(getArmsView(R.drawable.equip_new6,R.string.equip_new6_title,R.string.equip_new6_descript));
        
		// The paging buttons come from the activity layout and act on whichever page the shared
		// flipper is showing.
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
	    // getDisplayedChild is 0-based, so 1 is added; right after setup this reads "1/18".
	    mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild()+1)+"/"+mFlipper.getChildCount());
	}
	
	/**
	 * Inflates one page and fills its image, title and description from the given resource ids;
	 * the title id is also the key that decides which HTML page the page's detail button opens, so
	 * each page needs a distinct title id.
	 */
	private View getArmsView(int resDrawable, int armsTitle, int armsDescript) {
		
		// Copied into a final local so the anonymous listener below can read it after this method
		// has returned.
		final int mId = armsTitle;
		
		// No parent is passed, so the root layout parameters from the XML are not applied here;
		// the flipper gives the page default ones when addView attaches it.
		View mView = mInflater.inflate(R.layout.arms_view, null, false);
    	ImageView mImage = (ImageView) mView.findViewById(R.id.arms_image);
    	mImage.setImageResource(resDrawable);
    	
    	TextView mTitle = (TextView) mView.findViewById(R.id.arms_title);
    	mTitle.setText(armsTitle);
    	
    	TextView mDescript = (TextView) mView.findViewById(R.id.arms_descript);
    	mDescript.setText(armsDescript);
    	
    	TextView titleShow = (TextView) mView.findViewById(R.id.titleShow);
		// Every page of this activity shows the same header string, military_equipment.
		titleShow.setText(R.string.military_equipment);
    	
		Button mReturn = (Button) mView.findViewById(R.id.returnButton);
		mReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the whole activity, whichever page is showing.
				finish();
			}        	
		});
		Button mMore = (Button) mView.findViewById(R.id.typeButton);
		mMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext, MilitaryShow.class);
				// SHOW_DIR is the same for every page here, and the switch below adds SHOW_TITLE
				// and SHOW_PAGE.
				intent.putExtra("SHOW_DIR", "equip"); 
				
				// The case labels are R.string ids, which Java accepts because they are
				// compile-time constants. A title id with no matching case falls to default, and
				// the Intent is then started with only SHOW_DIR. For example, the page built from
				// equip_sea2_title sends its title text and "equip_sea2.html".
				switch (mId) {
				case R.string.equip_land1_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_land1_title)); 
					intent.putExtra("SHOW_PAGE", "equip_land1.html"); 
					break;
				case R.string.equip_land2_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_land2_title)); 
					intent.putExtra("SHOW_PAGE", "equip_land2.html"); 
					break;
				case R.string.equip_land3_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_land3_title)); 
					intent.putExtra("SHOW_PAGE", "equip_land3.html"); 
					break;
				case R.string.equip_land4_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_land4_title)); 
					intent.putExtra("SHOW_PAGE", "equip_land4.html"); 
					break;
				case R.string.equip_sea1_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_sea1_title)); 
					intent.putExtra("SHOW_PAGE", "equip_sea1.html"); 
					break;
				case R.string.equip_sea2_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_sea2_title)); 
					intent.putExtra("SHOW_PAGE", "equip_sea2.html"); 
					break;
				case R.string.equip_sea3_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_sea3_title)); 
					intent.putExtra("SHOW_PAGE", "equip_sea3.html"); 
					break;
				case R.string.equip_sea4_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_sea4_title)); 
					intent.putExtra("SHOW_PAGE", "equip_sea4.html"); 
					break;
				case R.string.equip_sky1_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_sky1_title)); 
					intent.putExtra("SHOW_PAGE", "equip_sky1.html"); 
					break;
				case R.string.equip_sky2_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_sky2_title)); 
					intent.putExtra("SHOW_PAGE", "equip_sky2.html"); 
					break;
				case R.string.equip_sky3_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_sky3_title)); 
					intent.putExtra("SHOW_PAGE", "equip_sky3.html"); 
					break;
				case R.string.equip_sky4_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_sky4_title)); 
					intent.putExtra("SHOW_PAGE", "equip_sky4.html"); 
					break;
				case R.string.equip_new1_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_new1_title)); 
					intent.putExtra("SHOW_PAGE", "equip_new1.html"); 
					break;
				case R.string.equip_new2_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_new2_title)); 
					intent.putExtra("SHOW_PAGE", "equip_new2.html"); 
					break;
				case R.string.equip_new3_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_new3_title)); 
					intent.putExtra("SHOW_PAGE", "equip_new3.html"); 
					break;
				case R.string.equip_new4_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_new4_title)); 
					intent.putExtra("SHOW_PAGE", "equip_new4.html"); 
					break;
				case R.string.equip_new5_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_new5_title)); 
					intent.putExtra("SHOW_PAGE", "equip_new5.html"); 
					break;
				case R.string.equip_new6_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.equip_new6_title)); 
					intent.putExtra("SHOW_PAGE", "equip_new6.html"); 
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
			// Both animations are set on every call, because showPrevAnimation replaces them with
			// the push_right pair.
			mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				   R.anim.push_left_in));
			mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				   R.anim.push_left_out));
			// ViewFlipper.showNext wraps from the last child to the first, so this check makes the
			// last page a hard stop. With 18 pages and child 17 showing, 18 equals 17+1, and
			// neither the page nor the label changes.
			if(mFlipper.getChildCount()!=(mFlipper.getDisplayedChild()+1)){
			    mFlipper.showNext();
			    // Read after showNext so the label shows the new index; moving from child 0 to 1
			    // shows "2/18".
			    mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild()+1)+"/"+mFlipper.getChildCount());
			}
	   }
		   
		 /**
	     * 翻页，上一页，向右
	     */
		private void showPrevAnimation(){
			// Loaded fresh on each call, because showNextAnimation leaves the push_left pair
			// installed.
			mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				   R.anim.push_right_in));
			mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				   R.anim.push_right_out));
			// showPrevious would wrap from the first child to the last, so the first page is a
			// hard stop; from child 5 this moves to 4 and shows "5/18".
			if(mFlipper.getDisplayedChild()!=0){
			  
			    mFlipper.showPrevious();
			    mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild()+1)+"/"+mFlipper.getChildCount());
			}

	}
	
	
}

/*
 * Builds a six-page browser of geography entries. onCreate fills a ViewFlipper with one page per
 * image, title and description resource, made by getArmsView, and wires the shared Next and
 * Previous buttons to showNextAnimation and showPrevAnimation. Those two methods step one page at
 * a time, stop at either end, and refresh a "current/total" label from pageCount. Each page has
 * its own return button, which finishes the activity, and a more button that opens MilitaryShow
 * with extras chosen by the page's title resource id.
 */
package com.android.military.wikipedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class MilitaryGeographyActivity extends Activity {
	
	/**
	 * Holds every page; its displayed child index is the only record of which page is current.
	 */
	private ViewFlipper mFlipper;
	private LayoutInflater mInflater;
	/**
	 * Kept so the listeners can pass the activity to Intent.setClass, because inside an anonymous
	 * listener this refers to the listener.
	 */
	private Context mContext;
	private TextView mPageShow;
	private int pageCount;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.military_arm);
		
		mInflater = LayoutInflater.from(this);
		mContext = this;
		
		mFlipper = (ViewFlipper)findViewById(R.id.armsView);
		
		// Pages appear in the order added, so index 0 is geography_1 and the label starts at 1/6.
		mFlipper.addView(getArmsView(R.drawable.geography_1,R.string.geography1_title,R.string.geography1_descript));
		mFlipper.addView(getArmsView(R.drawable.geography_2,R.string.geography2_title,R.string.geography2_descript));
		mFlipper.addView(getArmsView(R.drawable.geography_3,R.string.geography3_title,R.string.geography3_descript));
		mFlipper.addView(getArmsView(R.drawable.geography_4,R.string.geography4_title,R.string.geography4_descript));
		mFlipper.addView(getArmsView(R.drawable.geography_5,R.string.geography5_title,R.string.geography5_descript));
		mFlipper.addView(getArmsView(R.drawable.geography_6,R.string.geography6_title,R.string.geography6_descript));
		
		Button mNext = (Button)findViewById(R.id.NextView);
		mNext.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNextAnimation();
			}
		});
		Button mPrev = (Button)findViewById(R.id.prevView);
		mPrev.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showPrevAnimation();
			}
		});
		mPageShow = (TextView)findViewById(R.id.pageShow);
		// Must run after all addView calls, since counting earlier would freeze a smaller total
		// into every label.
		pageCount = mFlipper.getChildCount();
		// Java evaluates left to right, so the int sum comes first: index 0 gives 0+1=1, then
		// "1/6".
		mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
	}
	private View getArmsView(int id,int title_id,int descript_id)
	{
		View mView = mInflater.inflate(R.layout.arms_view,null,false);
		// Final copy of the title id so the anonymous listener can capture it; it later selects
		// the page to open.
		final int mId = title_id;
		ImageView mImage = (ImageView)mView.findViewById(R.id.arms_image);
		mImage.setImageResource(id);
		TextView mTitle = (TextView)mView.findViewById(R.id.arms_title);
		mTitle.setText(title_id);
		TextView mDescript = (TextView)mView.findViewById(R.id.arms_descript);
		mDescript.setText(descript_id);
		TextView mTitleShow = (TextView)mView.findViewById(R.id.titleShow);
		mTitleShow.setText(R.string.military_geography);
		
		//return button
		Button mReturn = (Button) mView.findViewById(R.id.returnButton);
		mReturn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		//more about it
		Button mMore = (Button) mView.findViewById(R.id.typeButton);
		mMore.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext,MilitaryShow.class);
				intent.putExtra("SHOW_DIR", "geography");
				
				// Only the six title ids passed from onCreate reach this switch; any other id
				// would fall to default and start MilitaryShow with SHOW_DIR alone.
				switch(mId)
				{
				case R.string.geography1_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.geography1_title));
					intent.putExtra("SHOW_PAGE", "geography_1.html");
					break;
				case R.string.geography2_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.geography2_title));
					intent.putExtra("SHOW_PAGE", "geography_2.html");
					break;
				case R.string.geography3_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.geography3_title));
					intent.putExtra("SHOW_PAGE", "geography_3.html");
					break;
				case R.string.geography4_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.geography4_title));
					intent.putExtra("SHOW_PAGE", "geography_4.html");
					break;
				case R.string.geography5_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.geography5_title));
					intent.putExtra("SHOW_PAGE", "geography_5.html");
					break;
				case R.string.geography6_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.geography6_title));
					intent.putExtra("SHOW_PAGE", "geography_6.html");
					break;	
				default:
					break;
				}	
				startActivity(intent);
			}
		});
		
		return mView;
	}
    private void showNextAnimation()
    {
    	mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_in));
    	mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_out));
    	// Blocks the step on the last page, because ViewFlipper.showNext wraps to the first child;
    	// with 6 pages, index 5 gives 6 == 6 and nothing moves.
    	if(mFlipper.getChildCount()!=(mFlipper.getDisplayedChild()+1))
    	{
    		mFlipper.showNext();
    		mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
    	}
    }
    private void showPrevAnimation()
    {
    	mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_in));
    	mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_out));
    	// Likewise stops at index 0 instead of letting showPrevious wrap round to the last page.
    	if(mFlipper.getDisplayedChild()!=0)
    	{
    		mFlipper.showPrevious();
    		mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
    	}
    	
    }
}

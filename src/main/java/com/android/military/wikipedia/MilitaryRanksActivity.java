/*
 * Lists nineteen military ranks as pages in a ViewFlipper that the shared Next and Previous
 * buttons step through one at a time. onCreate builds each page with getArmsView from an image, a
 * title and a description resource, then caches the page count for the "current/total" label that
 * both navigation methods refresh. Each page's return button finishes the activity; its more
 * button is hidden, so pages here open no detail screen.
 */
package com.android.military.wikipedia;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class MilitaryRanksActivity extends Activity {
	
	private ViewFlipper mFlipper;
	private LayoutInflater mInflater;
	/**
	 * Label updated by onCreate and by both navigation methods after every page change.
	 */
	private TextView mPageShow;
	/**
	 * Total shown after the slash; set once in onCreate and never changed afterwards.
	 */
	private int pageCount;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.military_arm);
		
		mInflater = LayoutInflater.from(this);
		mFlipper = (ViewFlipper)findViewById(R.id.armsView);
		// Pages are added in rank order, so ranks_1 sits at index 0 and ranks_19 at index 18.
		mFlipper.addView(getArmsView(R.drawable.ranks_1,R.string.ranks1_title,R.string.ranks1_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_2,R.string.ranks2_title,R.string.ranks2_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_3,R.string.ranks3_title,R.string.ranks3_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_4,R.string.ranks4_title,R.string.ranks4_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_5,R.string.ranks5_title,R.string.ranks5_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_6,R.string.ranks6_title,R.string.ranks6_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_7,R.string.ranks7_title,R.string.ranks7_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_8,R.string.ranks8_title,R.string.ranks8_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_9,R.string.ranks9_title,R.string.ranks9_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_10,R.string.ranks10_title,R.string.ranks10_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_11,R.string.ranks11_title,R.string.ranks11_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_12,R.string.ranks12_title,R.string.ranks12_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_13,R.string.ranks13_title,R.string.ranks13_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_14,R.string.ranks14_title,R.string.ranks14_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_15,R.string.ranks15_title,R.string.ranks15_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_16,R.string.ranks16_title,R.string.ranks16_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_17,R.string.ranks17_title,R.string.ranks17_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_18,R.string.ranks18_title,R.string.ranks18_descript));
		mFlipper.addView(getArmsView(R.drawable.ranks_19,R.string.ranks19_title,R.string.ranks19_descript));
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
		// Must follow every addView above; here it comes to 19.
		pageCount = mFlipper.getChildCount();
		// Index 0 plus 1 is computed as an int before concatenation, giving "1/19".
		mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
	}
	private View getArmsView(int id,int title_id,int descript_id)
	{
		// Inflated without a parent so the flipper can take the view as its own child afterwards.
		View mView = mInflater.inflate(R.layout.arms_view,null,false);
		// Final copy so the anonymous listener below can capture the title id.
		final int mId = title_id;
		ImageView mImage = (ImageView)mView.findViewById(R.id.arms_image);
		mImage.setImageResource(id);
		TextView mTitle = (TextView)mView.findViewById(R.id.arms_title);
		mTitle.setText(title_id);
		TextView mDescript = (TextView)mView.findViewById(R.id.arms_descript);
		mDescript.setText(descript_id);
		TextView mTitleShow = (TextView)mView.findViewById(R.id.titleShow);
		// Every page gets the same header text; only the image, title and description differ
		// between pages.
		mTitleShow.setText(R.string.military_ranks);
		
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
		// GONE hides the more button and removes it from the layout, so a tap cannot reach the
		// listener set below.
		mMore.setVisibility(View.GONE);
		mMore.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch(mId)
				{
				case R.string.arms1_title:
					Log.d("MilitaryArms", "get title:"+getString(R.string.arms1_title));
					break;
				}
			}
		});
		
		return mView;
	}
    private void showNextAnimation()
    {
    	mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_in));
    	mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_out));
    	// Guards the last page: at index 18, 18+1 equals the 19 children, so no wrap to the first
    	// page.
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
    	// Keeps the first page from wrapping round to the last one through showPrevious.
    	if(mFlipper.getDisplayedChild()!=0)
    	{
    		mFlipper.showPrevious();
    		mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
    	}
    	
    }
}

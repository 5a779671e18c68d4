/*
 * Shows six weapons-maker entries as pages in a ViewFlipper, stepped one at a time by the Next and
 * Previous buttons. onCreate adds the pages built by getArmsView, then caches their count so the
 * navigation methods can print "current/total". On each page, the return button closes the
 * activity and the more button starts MilitaryShow, choosing the title and HTML page name from the
 * title resource id that the page captured when it was built.
 */
package com.android.military.wikipedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class MilitaryMakerActivity extends Activity {
	
	private ViewFlipper mFlipper;
	private LayoutInflater mInflater;
	/**
	 * Needed by Intent.setClass inside the listener, where this would mean the listener rather
	 * than the activity.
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
		
		// Order here sets page order: maker_1 is index 0 and is shown first.
		mFlipper.addView(getArmsView(R.drawable.maker_1,R.string.maker1_title,R.string.maker1_descript));
		mFlipper.addView(getArmsView(R.drawable.maker_2,R.string.maker2_title,R.string.maker2_descript));
		mFlipper.addView(getArmsView(R.drawable.maker_3,R.string.maker3_title,R.string.maker3_descript));
		mFlipper.addView(getArmsView(R.drawable.maker_4,R.string.maker4_title,R.string.maker4_descript));
		mFlipper.addView(getArmsView(R.drawable.maker_5,R.string.maker5_title,R.string.maker5_descript));
		mFlipper.addView(getArmsView(R.drawable.maker_6,R.string.maker6_title,R.string.maker6_descript));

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
		// Read only after all six addView calls, so it is 6; reading it earlier would give a
		// smaller total.
		pageCount = mFlipper.getChildCount();
		// The int sum is done before string joining, so index 0 prints "1/6", not "01/6".
		mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
	}
	private View getArmsView(int id,int title_id,int descript_id)
	{
		View mView = mInflater.inflate(R.layout.arms_view,null,false);
		// Final copy of title_id so the click listener can capture it and later pick the extras.
		final int mId = title_id;
		ImageView mImage = (ImageView)mView.findViewById(R.id.arms_image);
		mImage.setImageResource(id);
		TextView mTitle = (TextView)mView.findViewById(R.id.arms_title);
		mTitle.setText(title_id);
		TextView mDescript = (TextView)mView.findViewById(R.id.arms_descript);
		mDescript.setText(descript_id);
		TextView mTitleShow = (TextView)mView.findViewById(R.id.titleShow);
		// Same header on every page; only the image, title and description differ between pages.
		mTitleShow.setText(R.string.weapons_maker);
		
		Button mReturn = (Button) mView.findViewById(R.id.returnButton);
		mReturn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button mMore = (Button) mView.findViewById(R.id.typeButton);
		mMore.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext,MilitaryShow.class);
				// Set before the switch, so this extra is present even when no case matches.
				intent.putExtra("SHOW_DIR", "maker");
				Log.d("*************", "get id:"+mId);
				// Each case maps one title id to its title text and to maker_N.html; only those
				// six ids are passed in from onCreate.
				switch(mId)
				{
				case R.string.maker1_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.maker1_title));
					intent.putExtra("SHOW_PAGE", "maker_1.html");
					break;
				case R.string.maker2_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.maker2_title));
					intent.putExtra("SHOW_PAGE", "maker_2.html");
					break;
				case R.string.maker3_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.maker3_title));
					intent.putExtra("SHOW_PAGE", "maker_3.html");
					break;
				case R.string.maker4_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.maker4_title));
					intent.putExtra("SHOW_PAGE", "maker_4.html");
					break;
				case R.string.maker5_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.maker5_title));
					intent.putExtra("SHOW_PAGE", "maker_5.html");
					break;
				case R.string.maker6_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.maker6_title));
					intent.putExtra("SHOW_PAGE", "maker_6.html");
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
    	// With 6 pages, index 5 gives 5+1 == 6, so the last page does not wrap back to the first
    	// through showNext.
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
    	// Stops at index 0 so showPrevious does not wrap round to the last page.
    	if(mFlipper.getDisplayedChild()!=0)
    	{
    		mFlipper.showPrevious();
    		mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
    	}
    	
    }
}

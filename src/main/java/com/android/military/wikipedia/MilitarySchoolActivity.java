/*
 * Shows eight school cards in a ViewFlipper, one card at a time, with a page counter of the form
 * current/total. onCreate builds each card through getArmsView and adds them in order. It then
 * wires the Next and Previous buttons to showNextAnimation and showPrevAnimation, which slide
 * between cards and refresh the counter. The title resource id given to getArmsView is both the
 * card's title text and the key its details button switches on to choose which HTML page
 * MilitaryShow opens.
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

public class MilitarySchoolActivity extends Activity {

	private LayoutInflater mInflater;
	private ViewFlipper mFlipper;
	private Context mContext;
	/**
	 * Total card count, read once after every addView in onCreate; the counter uses it as the
	 * denominator, so cards added afterwards would not be counted.
	 */
	private int pageCount;
	private TextView mPageShow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.military_arm);
		
		mInflater = LayoutInflater.from(this);
		// Kept so the anonymous click listeners built in getArmsView can name this activity when
		// building the Intent.
		mContext = this;
		
		mFlipper = (ViewFlipper) findViewById(R.id.armsView);
		// The order of these addView calls fixes the page order: child index 0 is school 1, and
		// the last index, 7, is school 8.
		mFlipper.addView(getArmsView(R.drawable.school_1, 
				R.string.school1_title, R.string.school1_descript));
		mFlipper.addView(getArmsView(R.drawable.school_2, 
				R.string.school2_title, R.string.school2_descript));
		mFlipper.addView(getArmsView(R.drawable.school_3, 
				R.string.school3_title, R.string.school3_descript));
		mFlipper.addView(getArmsView(R.drawable.school_4, 
				R.string.school4_title, R.string.school4_descript));
		mFlipper.addView(getArmsView(R.drawable.school_5, 
				R.string.school5_title, R.string.school5_descript));
		mFlipper.addView(getArmsView(R.drawable.school_6, 
				R.string.school6_title, R.string.school6_descript));
		mFlipper.addView(getArmsView(R.drawable.school_7, 
				R.string.school7_title, R.string.school7_descript));
		mFlipper.addView(getArmsView(R.drawable.school_8, 
				R.string.school8_title, R.string.school8_descript));

		Button mNext = (Button) findViewById(R.id.NextView);
		mNext.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showNextAnimation();
			}
		});
		Button mPrev = (Button) findViewById(R.id.prevView);
		mPrev.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showPrevAnimation();
			}
		});
		
		mPageShow = (TextView) findViewById(R.id.pageShow);
		pageCount = mFlipper.getChildCount();
		// getDisplayedChild is zero-based, hence the +1; at start it returns 0, so the counter
		// reads "1/8".
		mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild() +1) + "/" + pageCount);
	}
	
	/**
	 * mId is final because the details listener captures it. The listener later switches on this
	 * same id, so a title id with no matching case would send no page.
	 */
	private View getArmsView(int drawableId, final int mId, int descripId) {
		// With a null root, the flipper supplies the card's layout params when the view is added.
		final View mView = mInflater.inflate(R.layout.arms_view, null, false);

		ImageView mImage = (ImageView) mView.findViewById(R.id.arms_image);
		mImage.setImageResource(drawableId);
		
		TextView mTitle = (TextView) mView.findViewById(R.id.arms_title);
		mTitle.setText(mId);
		TextView mDescript = (TextView) mView.findViewById(R.id.arms_descript);
		mDescript.setText(descripId);
		
		// The header and Return button live inside each inflated card, so every card sets its own
		// copy.
		TextView mShow = (TextView) mView.findViewById(R.id.titleShow);
		mShow.setText(R.string.military_school);
		
		Button mReturn = (Button) mView.findViewById(R.id.returnButton);
		mReturn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		Button mMore = (Button) mView.findViewById(R.id.typeButton);
		mMore.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext, MilitaryShow.class);
				intent.putExtra("SHOW_DIR", "school");
				// Example: for school3_title the Intent carries SHOW_DIR "school" and SHOW_PAGE
				// "school_3.html". If no case matched, only SHOW_DIR would be set and MilitaryShow
				// would read null for the title and page.
				switch(mId) {
				case R.string.school1_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.school1_title));
					intent.putExtra("SHOW_PAGE", "school_1.html");
					break;
				case R.string.school2_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.school2_title));
					intent.putExtra("SHOW_PAGE", "school_2.html");
					break;
				case R.string.school3_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.school3_title));
					intent.putExtra("SHOW_PAGE", "school_3.html");
					break;
				case R.string.school4_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.school4_title));
					intent.putExtra("SHOW_PAGE", "school_4.html");
					break;
				case R.string.school5_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.school5_title));
					intent.putExtra("SHOW_PAGE", "school_5.html");
					break;
				case R.string.school6_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.school6_title));
					intent.putExtra("SHOW_PAGE", "school_6.html");
					break;
				case R.string.school7_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.school7_title));
					intent.putExtra("SHOW_PAGE", "school_7.html");
					break;
				case R.string.school8_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.school8_title));
					intent.putExtra("SHOW_PAGE", "school_8.html");
					break;
				}
				startActivity(intent);
			}
		});
		return mView;
	}
	
	/**
	 * The animations are set before the bounds check, so they are replaced even when the call does
	 * nothing.
	 */
	private void showNextAnimation() {
		mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_in));
		mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_out));
		// Stops at the last card instead of letting showNext wrap to the first: at 8/8 the
		// displayed index is 7, and 7 + 1 equals the child count 8.
		if (mFlipper.getChildCount() != (mFlipper.getDisplayedChild() + 1)) {
			mFlipper.showNext();
			mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild() +1) + "/" + pageCount);
		}

	}

	private void showPrevAnimation() {
		mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_in));
		mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_out));
		// At the first card, index 0, nothing moves, so showPrevious never wraps to the last card.
		if (mFlipper.getDisplayedChild() != 0) {
			mFlipper.showPrevious();
			mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild() +1) + "/" + pageCount);
		}
	}

}

/*
 * Shows eighteen war cards in a ViewFlipper with slide animations and a current/total counter, and
 * opens a detail page for the card on screen. onCreate adds the cards in order, each built by
 * getArmsView from an image, a title id and a description id. It then wires the Next and Previous
 * buttons and sets the counter from pageCount, which is read once after every card is added. Each
 * card carries its own Return button and a details button. The details button sends the card's
 * title id through a switch to pick the HTML file that MilitaryShow loads from the "war" asset
 * folder.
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

public class MilitaryWarActivity extends Activity {

	private LayoutInflater mInflater;
	private ViewFlipper mFlipper;
	private Context mContext;
	/**
	 * Set once in onCreate after all eighteen cards are added and used as the fixed denominator of
	 * the counter text.
	 */
	private int pageCount;
	/**
	 * Counter view in the shared layout, not in any card. Every change of displayed card must
	 * rewrite it, which the two show methods do only when they actually move.
	 */
	private TextView mPageShow;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.military_arm);
		
		// Stored so the listeners in getArmsView, which are anonymous classes, can pass this
		// activity to Intent.setClass.
		mContext = this;
		mInflater = LayoutInflater.from(this);

		mFlipper = (ViewFlipper) findViewById(R.id.armsView);
		// Child index follows this call order, so index 0 is war 1 and index 17 is war 18.
		mFlipper.addView(getArmsView(R.drawable.war_1, 
				R.string.war1_title, R.string.war1_descript));
		mFlipper.addView(getArmsView(R.drawable.war_2, 
				R.string.war2_title, R.string.war2_descript));
		mFlipper.addView(getArmsView(R.drawable.war_3, 
				R.string.war3_title, R.string.war3_descript));
		mFlipper.addView(getArmsView(R.drawable.war_4, 
				R.string.war4_title, R.string.war4_descript));
		mFlipper.addView(getArmsView(R.drawable.war_5, 
				R.string.war5_title, R.string.war5_descript));
		mFlipper.addView(getArmsView(R.drawable.war_6, 
				R.string.war6_title, R.string.war6_descript));
		mFlipper.addView(getArmsView(R.drawable.war_7, 
				R.string.war7_title, R.string.war7_descript));
		mFlipper.addView(getArmsView(R.drawable.war_8, 
				R.string.war8_title, R.string.war8_descript));
		mFlipper.addView(getArmsView(R.drawable.war_9, 
				R.string.war9_title, R.string.war9_descript));
		mFlipper.addView(getArmsView(R.drawable.war_10, 
				R.string.war10_title, R.string.war10_descript));
		mFlipper.addView(getArmsView(R.drawable.war_11, 
				R.string.war11_title, R.string.war11_descript));
		mFlipper.addView(getArmsView(R.drawable.war_12, 
				R.string.war12_title, R.string.war12_descript));
		mFlipper.addView(getArmsView(R.drawable.war_13, 
				R.string.war13_title, R.string.war13_descript));
		mFlipper.addView(getArmsView(R.drawable.war_14, 
				R.string.war14_title, R.string.war14_descript));
		mFlipper.addView(getArmsView(R.drawable.war_15, 
				R.string.war15_title, R.string.war15_descript));
		mFlipper.addView(getArmsView(R.drawable.war_16, 
				R.string.war16_title, R.string.war16_descript));
		mFlipper.addView(getArmsView(R.drawable.war_17, 
				R.string.war17_title, R.string.war17_descript));
		mFlipper.addView(getArmsView(R.drawable.war_18, 
				R.string.war18_title, R.string.war18_descript));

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
		// Must run after the last addView; read earlier, it would count fewer cards than the
		// flipper holds.
		pageCount = mFlipper.getChildCount();
		// The displayed index starts at 0, so the first label is "1/18".
		mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild() +1) + "/" + pageCount);
	}
	
	/**
	 * Builds one card from the arms_view layout. mId is declared final because the details
	 * listener captures it, and it is used twice: once as the title text and again as the switch
	 * key that picks the page.
	 */
	private View getArmsView(int drawableId, final int mId, int descripId) {
		final View mView = mInflater.inflate(R.layout.arms_view, null, false);

		ImageView mImage = (ImageView) mView.findViewById(R.id.arms_image);
		mImage.setImageResource(drawableId);
		
		TextView mTitle = (TextView) mView.findViewById(R.id.arms_title);
		mTitle.setText(mId);
		TextView mDescript = (TextView) mView.findViewById(R.id.arms_descript);
		mDescript.setText(descripId);
		
		TextView mShow = (TextView) mView.findViewById(R.id.titleShow);
		// Each card holds its own header, so the section title is written into every card.
		mShow.setText(R.string.military_war);
		
		Button mReturn = (Button) mView.findViewById(R.id.returnButton);
		mReturn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Return closes this whole activity, not just the current card.
				finish();
			}
		});
		
		Button mMore = (Button) mView.findViewById(R.id.typeButton);
		mMore.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext, MilitaryShow.class);
				// SHOW_DIR names the asset subfolder, so every card here resolves under
				// android_asset/war/.
				intent.putExtra("SHOW_DIR", "war");
				switch(mId) {
				case R.string.war1_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war1_title));
					intent.putExtra("SHOW_PAGE", "war_1.html");
					break;
				case R.string.war2_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war2_title));
					intent.putExtra("SHOW_PAGE", "war_2.html");
					break;
				case R.string.war3_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war3_title));
					intent.putExtra("SHOW_PAGE", "war_3.html");
					break;
				case R.string.war4_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war4_title));
					intent.putExtra("SHOW_PAGE", "war_4.html");
					break;
				case R.string.war5_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war5_title));
					intent.putExtra("SHOW_PAGE", "war_5.html");
					break;
				case R.string.war6_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war6_title));
					intent.putExtra("SHOW_PAGE", "war_6.html");
					break;
				case R.string.war7_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war7_title));
					intent.putExtra("SHOW_PAGE", "war_7.html");
					break;
				case R.string.war8_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war8_title));
					intent.putExtra("SHOW_PAGE", "war_8.html");
					break;
				case R.string.war9_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war9_title));
					intent.putExtra("SHOW_PAGE", "war_9.html");
					break;
				case R.string.war10_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war10_title));
					intent.putExtra("SHOW_PAGE", "war_10.html");
					break;
				case R.string.war11_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war11_title));
					intent.putExtra("SHOW_PAGE", "war_11.html");
					break;
				case R.string.war12_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war12_title));
					intent.putExtra("SHOW_PAGE", "war_12.html");
					break;
				case R.string.war13_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war13_title));
					intent.putExtra("SHOW_PAGE", "war_13.html");
					break;
				case R.string.war14_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war14_title));
					intent.putExtra("SHOW_PAGE", "war_14.html");
					break;
				case R.string.war15_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war15_title));
					intent.putExtra("SHOW_PAGE", "war_15.html");
					break;
				case R.string.war16_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war16_title));
					intent.putExtra("SHOW_PAGE", "war_16.html");
					break;
				case R.string.war17_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war17_title));
					intent.putExtra("SHOW_PAGE", "war_17.html");
					break;
				case R.string.war18_title:
					intent.putExtra("SHOW_TITLE", getString(R.string.war18_title));
					intent.putExtra("SHOW_PAGE", "war_18.html");
					break;
				}
				// Starts MilitaryShow on top of this activity, so returning from it brings back
				// the same card.
				startActivity(intent);
			}
		});
		return mView;
	}
	
	/**
	 * Slides to the next card with the push-left animations, setting them before the bounds check.
	 */
	private void showNextAnimation() {
		mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_in));
		mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_out));
		// Keeps the flipper from wrapping past the end: on card 18 the displayed index is 17, and
		// 17 + 1 equals the child count of 18, so showNext is skipped and the counter stays at
		// "18/18".
		if (mFlipper.getChildCount() != (mFlipper.getDisplayedChild() + 1)) {
			mFlipper.showNext();
			// Read after showNext so the label shows the new position, for example index 4 becomes
			// "5/18".
			mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild() +1) + "/" + pageCount);
		}
	}

	/**
	 * Slides back with the push-right animations, again setting them whether or not a move
	 * follows.
	 */
	private void showPrevAnimation() {
		mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_in));
		mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_out));
		// Index 0 is the first card, so nothing moves and showPrevious cannot wrap to card 18.
		if (mFlipper.getDisplayedChild() != 0) {
			mFlipper.showPrevious();
			mPageShow.setText(String.valueOf(mFlipper.getDisplayedChild() +1) + "/" + pageCount);
		}
	}
}

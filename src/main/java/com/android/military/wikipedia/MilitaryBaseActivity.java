/*
 * Shows eighteen military base pages in a ViewFlipper, one page at a time, with Next and Prev
 * buttons and a "current/total" counter. onCreate inflates every page through getArmsView, adds
 * them all to the flipper, wires the navigation buttons, and only after that reads the child count
 * into pageCount. The showNextAnimation and showPrevAnimation methods move the flipper one page
 * with a slide animation and refresh the counter, but refuse to move past either end. Each page's
 * More button starts MilitaryShow with the folder "base", the page title and the matching HTML
 * file name, while its Return button closes the activity.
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

public class MilitaryBaseActivity extends Activity {

    /**
     * Kept so the More listener can pass the activity as the Context for its Intent; inside the
     * anonymous class `this` is the listener.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private ViewFlipper mFlipper;
    private TextView mPageShow;
    /**
     * Number of pages, read once after all eighteen have been added; both navigation methods and
     * the counter text rely on it staying in step with the flipper.
     */
    private int pageCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the weapon gallery's layout, so armsView, NextView, prevView and pageShow must
        // all exist in military_arm.
        setContentView(R.layout.military_arm);
        
        mInflater = LayoutInflater.from(this);
        mContext = this;
        mFlipper=(ViewFlipper)this.findViewById(R.id.armsView);
        
        
        // Pages are added in order, so base_1 sits at index 0 and is shown first, and base_18 ends
        // up at index 17.
        mFlipper.addView(getArmsView(R.drawable.base_1, R.string.base1_title,
                R.string.base1_descript));
        mFlipper.addView(getArmsView(R.drawable.base_2, R.string.base2_title,
                R.string.base2_descript));
        mFlipper.addView(getArmsView(R.drawable.base_3, R.string.base3_title,
                R.string.base3_descript));
        mFlipper.addView(getArmsView(R.drawable.base_4, R.string.base4_title,
                R.string.base4_descript));
        mFlipper.addView(getArmsView(R.drawable.base_5, R.string.base5_title,
                R.string.base5_descript));
        mFlipper.addView(getArmsView(R.drawable.base_6, R.string.base6_title,
                R.string.base6_descript));
        mFlipper.addView(getArmsView(R.drawable.base_7, R.string.base7_title,
                R.string.base7_descript));
        mFlipper.addView(getArmsView(R.drawable.base_8, R.string.base8_title,
                R.string.base8_descript));
        mFlipper.addView(getArmsView(R.drawable.base_9, R.string.base9_title,
                R.string.base9_descript));
        mFlipper.addView(getArmsView(R.drawable.base_10, R.string.base10_title,
                R.string.base10_descript));
        mFlipper.addView(getArmsView(R.drawable.base_11, R.string.base11_title,
                R.string.base11_descript));
        mFlipper.addView(getArmsView(R.drawable.base_12, R.string.base12_title,
                R.string.base12_descript));
        mFlipper.addView(getArmsView(R.drawable.base_13, R.string.base13_title,
                R.string.base13_descript));
        mFlipper.addView(getArmsView(R.drawable.base_14, R.string.base14_title,
                R.string.base14_descript));
        mFlipper.addView(getArmsView(R.drawable.base_15, R.string.base15_title,
                R.string.base15_descript));
        mFlipper.addView(getArmsView(R.drawable.base_16, R.string.base16_title,
                R.string.base16_descript));
        mFlipper.addView(getArmsView(R.drawable.base_17, R.string.base17_title,
                R.string.base17_descript));
        mFlipper.addView(getArmsView(R.drawable.base_18, R.string.base18_title,
                R.string.base18_descript));
        
        // Next and Prev live in the activity layout, not in the pages, so one pair of buttons
        // drives every page.
        Button mNext = (Button)this.findViewById(R.id.NextView);
        mNext.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                 showNextAnimation();
            }
        });
        
        Button mPrev = (Button)this.findViewById(R.id.prevView);
        mPrev.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                 showPrevAnimation();
            }
        });
        
        mPageShow = (TextView)this.findViewById(R.id.pageShow);
        // Read after the last addView; with the eighteen pages above this is 18, and reading it
        // earlier would give 0.
        pageCount = mFlipper.getChildCount();
        
        // Integer addition happens before concatenation: index 0 gives 0+1 = 1, so the counter
        // starts at "1/18".
        mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
    }
    /**
     * Builds one base page, filling the shared arms_view layout with this page's image, title and
     * description; mId stays final because the More listener reads it later, when the button is
     * tapped.
     */
    private View getArmsView(int mImageId,final int mId,int mTextId)
    {
        // Inflated without a parent; addView in onCreate attaches it to the flipper.
        View mView = mInflater.inflate(R.layout.arms_view,null,false);
        ImageView mImage = (ImageView)mView.findViewById(R.id.arms_image);
        mImage.setImageResource(mImageId);
       
        TextView mTitle = (TextView)mView.findViewById(R.id.arms_title);
        mTitle.setText(mId);
        
        TextView mDescript = (TextView)mView.findViewById(R.id.arms_descript);
        mDescript.setText(mTextId);
        TextView mShowTitile = (TextView)mView.findViewById(R.id.titleShow);
        // The header text is the same military_base string on every page, unlike the title, which
        // varies.
        mShowTitile.setText(R.string.military_base);
        Button mReturn = (Button)mView.findViewById(R.id.returnButton);
        // Ends the activity and returns to whatever screen started it; every page's Return button
        // does the same.
        mReturn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                finish();
                
            }
        });
        Button mMore = (Button)mView.findViewById(R.id.typeButton);
        mMore.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MilitaryShow.class);
                // The folder name is the same for every page here; only the title and file name
                // change from page to page.
                intent.putExtra("SHOW_DIR", "base");
                // Chooses the page from the title resource id passed to getArmsView. An id
                // matching no case leaves SHOW_TITLE and SHOW_PAGE unset, yet startActivity below
                // still runs.
                switch(mId)
                {
                // For example, the first page was built with base1_title, so it sends that title
                // string and "base_1.html".
                case R.string.base1_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base1_title));
                    intent.putExtra("SHOW_PAGE", "base_1.html");
                    break;
                case R.string.base2_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base2_title));
                    intent.putExtra("SHOW_PAGE", "base_2.html");
                    break;
                case R.string.base3_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base3_title));
                    intent.putExtra("SHOW_PAGE", "base_3.html");
                    break;
                case R.string.base4_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base4_title));
                    intent.putExtra("SHOW_PAGE", "base_4.html");
                    break;
                case R.string.base5_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base5_title));
                    intent.putExtra("SHOW_PAGE", "base_5.html");
                    break;
                case R.string.base6_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base6_title));
                    intent.putExtra("SHOW_PAGE", "base_6.html");
                    break;
                case R.string.base7_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base7_title));
                    intent.putExtra("SHOW_PAGE", "base_7.html");
                    break;
                case R.string.base8_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base8_title));
                    intent.putExtra("SHOW_PAGE", "base_8.html");
                    break;
                case R.string.base9_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base9_title));
                    intent.putExtra("SHOW_PAGE", "base_9.html");
                    break;
                case R.string.base10_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base10_title));
                    intent.putExtra("SHOW_PAGE", "base_10.html");
                    break;
                case R.string.base11_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base11_title));
                    intent.putExtra("SHOW_PAGE", "base_11.html");
                    break;
                case R.string.base12_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base12_title));
                    intent.putExtra("SHOW_PAGE", "base_12.html");
                    break;
                case R.string.base13_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base13_title));
                    intent.putExtra("SHOW_PAGE", "base_13.html");
                    break;
                case R.string.base14_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base14_title));
                    intent.putExtra("SHOW_PAGE", "base_14.html");
                    break;
                case R.string.base15_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base15_title));
                    intent.putExtra("SHOW_PAGE", "base_15.html");
                    break;
                case R.string.base16_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base16_title));
                    intent.putExtra("SHOW_PAGE", "base_16.html");
                    break;
                case R.string.base17_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base17_title));
                    intent.putExtra("SHOW_PAGE", "base_17.html");
                    break;
                case R.string.base18_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.base18_title));
                    intent.putExtra("SHOW_PAGE", "base_18.html");
                    break;
                }
                startActivity(intent);
            }
        });
        return mView;
    }
    
    //使用动画来显示下一张
       private void showNextAnimation() {
              // Left-push animations make the new page slide in from the right; they are loaded on
              // every tap, even when the guard then stops the move.
              mFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
              mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_out));
              // Blocks wrapping past the last page: with 18 pages and index 17 showing, 17+1
              // equals 18, so the flipper stays put and the counter keeps "18/18".
              if(mFlipper.getChildCount()!=mFlipper.getDisplayedChild()+1)
              {
                  mFlipper.showNext();
                  // Read after showNext, so the text shows the new page: moving from index 4 to 5
                  // gives "6/18".
                  mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
              }
       }
      //使用动画来显示前一张
       private void showPrevAnimation() {
              // Right-push animations mirror the Next direction, so going back slides the old page
              // in from the left.
              mFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
              mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_out));
              // On the first page (index 0) nothing happens, so Prev never jumps to page 18.
              if(mFlipper.getDisplayedChild()!=0)
              {
                  mFlipper.showPrevious();
                  mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
              }
              
       }
}

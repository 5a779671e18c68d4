/*
 * Shows a swipe-style gallery of four weapon pages inside a ViewFlipper, with Next and Prev
 * buttons and a "current/total" page counter. onCreate builds each page through getArmsView and
 * adds it to the flipper, and only then reads the page count, which the counter and both
 * navigation methods depend on. Each page has its own Return button, which closes the activity,
 * and a More button, which starts MilitaryShow with a folder name, a title and an HTML page name
 * chosen from that page's title resource.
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

public class MilitaryArmsActivity extends Activity {
    /**
     * Holds the activity for the anonymous click listeners, since `this` inside a listener refers
     * to the listener and not to a Context.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private ViewFlipper mFlipper;
    private TextView mPageShow;
    /**
     * Total number of flipper pages, set once in onCreate after every page has been added and used
     * as the denominator of the counter.
     */
    private int pageCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.military_arm);
        
        mInflater = LayoutInflater.from(this);
        mContext = this;
        mFlipper=(ViewFlipper)this.findViewById(R.id.armsView);
        
        
        // Pages are added in display order, so index 0 (arms_1) is the page shown first.
        mFlipper.addView(getArmsView(R.drawable.arms_1, R.string.arms1_title,
                R.string.arms1_descript));
        mFlipper.addView(getArmsView(R.drawable.arms_2, R.string.arms2_title,
                R.string.arms2_descript));
        mFlipper.addView(getArmsView(R.drawable.arms_3, R.string.arms3_title,
                R.string.arms3_descript));
        mFlipper.addView(getArmsView(R.drawable.arms_4, R.string.arms4_title,
                R.string.arms4_descript));
        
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
        // Must come after all addView calls; read earlier it would be 0 and the counter would show
        // "1/0".
        pageCount = mFlipper.getChildCount();
        
        // Evaluated left to right: the integer addition happens before string concatenation, so
        // index 0 gives 0+1 = 1 and the text "1/4".
        mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
    }
    /**
     * Builds one page from an image, a title and a description resource; mId is final because the
     * More listener captures it to pick the page to open.
     */
    private View getArmsView(int mImageId,final int mId,int mTextId)
    {
        // Inflated with no parent; the flipper becomes the parent when the view is passed to
        // addView.
        View mView = mInflater.inflate(R.layout.arms_view,null,false);
        ImageView mImage = (ImageView)mView.findViewById(R.id.arms_image);
        mImage.setImageResource(mImageId);
       
        TextView mTitle = (TextView)mView.findViewById(R.id.arms_title);
        mTitle.setText(mId);
        
        TextView mDescript = (TextView)mView.findViewById(R.id.arms_descript);
        mDescript.setText(mTextId);
        TextView mShowTitile = (TextView)mView.findViewById(R.id.titleShow);
        mShowTitile.setText(R.string.military_arms);
        Button mReturn = (Button)mView.findViewById(R.id.returnButton);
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
                intent.putExtra("SHOW_DIR", "arms");
                // Maps the title resource id to its HTML page; an id matching no case leaves only
                // SHOW_DIR set, and the activity is still started.
                switch(mId)
                {
                case R.string.arms1_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.arms1_title));
                    intent.putExtra("SHOW_PAGE", "arms_1.html");
                    break;
                case R.string.arms2_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.arms2_title));
                    intent.putExtra("SHOW_PAGE", "arms_2.html");
                    break;
                case R.string.arms3_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.arms3_title));
                    intent.putExtra("SHOW_PAGE", "arms_3.html");
                    break;
                case R.string.arms4_title:
                    intent.putExtra("SHOW_TITLE", getString(R.string.arms4_title));
                    intent.putExtra("SHOW_PAGE", "arms_4.html");
                    break;
                }
                startActivity(intent);
            }
        });
        return mView;
    }
    
  //使用动画来显示下一张
    private void showNextAnimation() {
           // The animations are set before the bounds check, so they are reloaded even when no
           // move follows.
           mFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
           mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_out));
           // Stops at the last page instead of letting the flipper wrap around: with 4 pages and
           // index 3 showing, 3+1 equals 4 and nothing happens.
           if(mFlipper.getChildCount()!=mFlipper.getDisplayedChild()+1)
           {
               mFlipper.showNext();
               mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
           }
    }
   //使用动画来显示前一张
    private void showPrevAnimation() {
           mFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
           mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_out));
           // At index 0 the call does nothing, so Prev never wraps from the first page to the
           // last.
           if(mFlipper.getDisplayedChild()!=0)
           {
               mFlipper.showPrevious();
               mPageShow.setText(mFlipper.getDisplayedChild()+1+"/"+pageCount);
           }
           
    }
}

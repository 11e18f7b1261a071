/*
 * Shows a full-screen, four-page welcome guide and then opens MainActivity. onCreate writes two
 * preference values, builds WecomeGuideAdapter (which inflates and keeps all four page views) and
 * attaches it to the pager; each page selection replays that page's text animations. There are
 * three ways out, all through goMain: a leftward finger movement while pageIndex is 3, a tap on
 * page 4's root, or a timer posted in the adapter's constructor. pageIndex is the state shared
 * between the page listener and the touch check. goMain's isFinishing test means repeated calls
 * start MainActivity only once.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.licrafter.tagview.TagViewGroup;
import com.xg.shopmall.R;
import app.util.LogUtils;
import app.util.MmkvUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends AppCompatActivity{
    /**
     * Created in onCreate before the page listener is added, since that listener and the initial
     * startWc1Anim call both go through it.
     */
    WecomeGuideAdapter adapter;
    /**
     * Filled by ButterKnife.bind after setContentView; null until then, and binding fails if
     * act_wecome has no R.id.pager.
     */
    @Bind(R.id.pager)
    ViewPager pager;
    /**
     * Milliseconds before page 1's timer hides its overlay and calls goMain; read once in the
     * adapter constructor, so changing it afterwards does not move the timer already posted.
     */
    int guideDelayMillis = 4000;

    /**
     * Selected page, 0 to 3, written only in onPageSelected; starts at 0 to match the first page,
     * which gets no selection event.
     */
    int pageIndex = 0;

    /**
     * Baseline for swipe detection: the X of the last ACTION_DOWN or of the last leftward move.
     */
    private float lastTouchX = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets goods_pop_num to 2 in the config_pref store; nothing in this class reads it back.
        MmkvUtils.putInt(this, "goods_pop_num", 2, "config_pref");
        // The window feature has to be requested before setContentView installs the content; the
        // fullscreen flag hides the status bar for the guide.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_wecome);
        // Binding needs the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        adapter = new WecomeGuideAdapter();
        // Keeps one page on each side of the current one attached; pages further away go through
        // destroyItem and are re-added from the adapter's list when the user comes back.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(adapter);
        // The pager reports no selection for the page it opens on, so page 1's text starts here.
        adapter.startWc1Anim();
        // Records the selected position in pageIndex, which checkTouchEvent reads to decide
        // whether a swipe exits, and starts that page's text animation.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
                switch (pageIndex) {
                    case 0:
                        adapter.startWc1Anim();
                        break;
                    case 1:
                        adapter.startWc2Anim();
                        break;
                    case 2:
                        adapter.startWc3Anim();
                        break;
                    case 3:
                        adapter.startWc4Anim();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ButterKnife.bind(this);
        // Clears first_open in the config store at creation, before any exit path runs, so it is
        // already false even if the user leaves the guide early.
        MmkvUtils.putBoolean(this, "first_open", false,"config");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs the swipe check on every touch before super hands it to the pager, which consumes
        // horizontal drags itself; the event is still dispatched as usual.
        checkTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Index 3 is the fourth and last view in the adapter's list.
     */
    private void goMainIfLastPage(){
        if(pageIndex == 3){
            goMain();
        }
    }

    /**
     * Finishing keeps Back from returning to the guide. Once the guide is finishing, later calls
     * (the further moves of the same swipe, the page-1 timer) open nothing.
     */
    public void goMain(){
        if(isFinishing())return;
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    // A leftward swipe on the last page leaves the guide.
    public void checkTouchEvent(MotionEvent ev){
        if(ev == null )return;
        // The action is not masked, so secondary-pointer events match no case and are ignored.
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Each new touch resets the baseline.
                lastTouchX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                // Positive when the finger is left of the baseline: down at 500, move to 480 gives
                // 20.
                float leftwardDelta = lastTouchX - moveX;
                LogUtils.i("XG--->WelcomeGuideActivity,moveX="+leftwardDelta);
                // Any leftward step counts, however small. Only leftward moves advance the
                // baseline: after a down at 500, a move right to 520 (delta -20) keeps 500, and a
                // later move to 495 (delta 5) still triggers. On pages 0 to 2 only the baseline
                // changes.
                if(leftwardDelta>0){
                    goMainIfLastPage();
                    lastTouchX = moveX;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Serves four pre-built page views from a fixed list instead of inflating per position.
     * Positions 0 to 3 therefore always map to the same views, and the text, tag and overlay
     * fields stay valid for the animation and click handlers. It also handles clicks for the
     * overlays and page 4.
     */
    public class WecomeGuideAdapter extends PagerAdapter implements View.OnClickListener{
        /**
         * Page views in pager order; its size is getCount, and its indices are the positions seen
         * by onPageSelected and pageIndex.
         */
        private List<View> pages;

        TextView page1Text1,page1Text2;
        TextView page2Text1;
        private TextView page2Text2;
        private TextView page3Text1;
        TextView page3Text2;
        private TextView page3Text3;
        TextView page4Text1;
        private TextView page4Text2;

        /**
         * Overlays laid over each page; tapping one hides it.
         */
        RelativeLayout page1Guide,page2Guide,page3Guide,page4Guide;
        private RelativeLayout page4Root;

        private TagViewGroup page1Tags1,page1Tags2;
        private TagViewGroup page2Tags1,page2Tags2;
        private TagViewGroup page3Tags1,page3Tags2,page3Tags3;
        private TagViewGroup page4Tags1,page4Tags2;

        public WecomeGuideAdapter(){
            LayoutInflater inflater = getLayoutInflater();
            inflater = LayoutInflater.from(WelcomeGuideActivity.this);
            // Inflated with no parent because instantiateItem adds each view to the pager later.
            View page1View = inflater.inflate(R.layout.layout_wecome_guide_page1,null);
            View page2View = inflater.inflate(R.layout.layout_wecome_guide_page2,null);
            View page3View = inflater.inflate(R.layout.layout_wecome_guide_page3,null);
            View page4View = inflater.inflate(R.layout.layout_wecome_guide_page4,null);
            // A tap on page 4's root reaches onClick and leaves the guide.
            page4Root = (RelativeLayout)page4View.findViewById(R.id.layout_wc4_root);
            page4Root.setOnClickListener(this);

            page1Text1 = (TextView)page1View.findViewById(R.id.textview_wc1);
            page1Text2 = (TextView)page1View.findViewById(R.id.textview_wc2);
            page2Text1 = (TextView)page2View.findViewById(R.id.textview_wc3);
            page2Text2 = (TextView)page2View.findViewById(R.id.textview_wc4);
            page3Text1 = (TextView)page3View.findViewById(R.id.textview_wc5);
            page3Text2 = (TextView)page3View.findViewById(R.id.textview_wc6);
            page3Text3 = (TextView)page3View.findViewById(R.id.textview_wc7);
            page4Text1 = (TextView)page4View.findViewById(R.id.textview_wc8);
            page4Text2 = (TextView)page4View.findViewById(R.id.textview_wc9);

            page1Tags1 = (TagViewGroup)page1View.findViewById(R.id.tag_wc1);
            page1Tags2 = (TagViewGroup)page1View.findViewById(R.id.tag_wc2);
            page2Tags1 = (TagViewGroup)page2View.findViewById(R.id.tag_wc3);
            page2Tags2 = (TagViewGroup)page2View.findViewById(R.id.tag_wc4);
            page3Tags1 = (TagViewGroup)page3View.findViewById(R.id.tag_wc5);
            page3Tags2 = (TagViewGroup)page3View.findViewById(R.id.tag_wc6);
            page3Tags3 = (TagViewGroup)page3View.findViewById(R.id.tag_wc7);
            page4Tags1 = (TagViewGroup)page4View.findViewById(R.id.tag_wc8);
            page4Tags2 = (TagViewGroup)page4View.findViewById(R.id.tag_wc9);

            page1Guide = (RelativeLayout)page1View.findViewById(R.id.layout_wc1_guide);
            page2Guide = (RelativeLayout)page2View.findViewById(R.id.layout_wc2_guide);
            page3Guide = (RelativeLayout)page3View.findViewById(R.id.layout_wc3_guide);
            page4Guide = (RelativeLayout)page4View.findViewById(R.id.layout_wc4_guide);
            // Alpha runs from 0 to 255, so 178 leaves each overlay background about 70 percent
            // opaque.
            page1Guide.getBackground().setAlpha(178);
            page2Guide.getBackground().setAlpha(178);
            page3Guide.getBackground().setAlpha(178);
            page4Guide.getBackground().setAlpha(178);
            page1Guide.setOnClickListener(this);
            page2Guide.setOnClickListener(this);
            page3Guide.setOnClickListener(this);
            page4Guide.setOnClickListener(this);
            // Fires once after guideDelayMillis, hiding page 1's overlay and calling goMain
            // whatever page is showing. The guide therefore closes on its own after 4000 ms; if it
            // is already finishing, goMain returns at once.
            page1Guide.postDelayed(new Runnable() {
                @Override
                public void run() {
                    page1Guide.setVisibility(View.GONE);
                    goMain();
                }
            },guideDelayMillis);
            // Each tag gets show and hide animators built for that same tag, so no animator is
            // shared between tags; the calls chain because each setter returns the group.
            page1Tags1.setPercent(0.4f,0.42f);
            page1Tags1.setShowAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagShowAnimator(page1Tags1))
                    .setHideAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagHideAnimator(page1Tags1))
                    .addRipple();
            page1Tags2.setPercent(0.35f,0.62f);
            page1Tags2.setShowAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagShowAnimator(page1Tags2))
                    .setHideAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagHideAnimator(page1Tags2))
                    .addRipple();
            page2Tags1.setPercent(0.45f,0.35f);
            page2Tags1.setShowAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagShowAnimator(page2Tags1))
                    .setHideAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagHideAnimator(page2Tags1))
                    .addRipple();
            page2Tags2.setPercent(0.35f,0.6f);
            page2Tags2.setShowAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagShowAnimator(page2Tags2))
                    .setHideAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagHideAnimator(page2Tags2))
                    .addRipple();
            page3Tags1.setPercent(0.4f,0.6f);
            page3Tags1.setShowAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagShowAnimator(page3Tags1))
                    .setHideAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagHideAnimator(page3Tags1))
                    .addRipple();
            page3Tags2.setPercent(0.5f,0.4f);
            page3Tags2.setShowAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagShowAnimator(page3Tags2))
                    .setHideAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagHideAnimator(page3Tags2))
                    .addRipple();
            page3Tags3.setPercent(0.5f,0.6f);
            page3Tags3.setShowAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagShowAnimator(page3Tags3))
                    .setHideAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagHideAnimator(page3Tags3))
                    .addRipple();
            page4Tags1.setPercent(0.35f,0.45f);
            page4Tags1.setShowAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagShowAnimator(page4Tags1))
                    .setHideAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagHideAnimator(page4Tags1))
                    .addRipple();
            page4Tags2.setPercent(0.45f,0.6f);
            page4Tags2.setShowAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagShowAnimator(page4Tags2))
                    .setHideAnimator(com.licrafter.tagview.utils.AnimatorUtils.getTagHideAnimator(page4Tags2))
                    .addRipple();
            // page4View also reports clicks to onClick, where an id matching no case does nothing.
            page4View.setOnClickListener(this);
            // The add order fixes positions 0 to 3.
            pages = new ArrayList<View>();
            pages.add(page1View);
            pages.add(page2View);
            pages.add(page3View);
            pages.add(page4View);
        }

        /**
         * The texts are made visible before animating. One Animation instance drives both, so they
         * move together, and fill-after holds them at the end state instead of letting them snap
         * back.
         */
        public void startWc1Anim(){
            page1Text1.setVisibility(View.VISIBLE);
            page1Text2.setVisibility(View.VISIBLE);
            Animation anim1 =  AnimationUtils.loadAnimation(WelcomeGuideActivity.this, R.anim.scale_left_to_right_text);
            anim1.setFillAfter(true);
            page1Text1.startAnimation(anim1);
            page1Text2.startAnimation(anim1);
        }
        /**
         * Animations are loaded fresh on each call, so returning to a page replays its text; the
         * two texts use different animation resources.
         */
        public void startWc2Anim(){
            page2Text1.setVisibility(View.VISIBLE);
            page2Text2.setVisibility(View.VISIBLE);
            Animation anim1 =  AnimationUtils.loadAnimation(WelcomeGuideActivity.this, R.anim.scale_left_to_right_text);
            anim1.setFillAfter(true);
            Animation anim2 =  AnimationUtils.loadAnimation(WelcomeGuideActivity.this, R.anim.scale_right_to_left_text);
            anim2.setFillAfter(true);
            page2Text1.startAnimation(anim1);
            page2Text2.startAnimation(anim2);

        }
        /**
         * Only page3Text2 is made visible here; page3Text1 and page3Text3 share anim1 and keep the
         * visibility their layout gives them.
         */
        public void startWc3Anim(){
            page3Text2.setVisibility(View.VISIBLE);
            Animation anim1 =  AnimationUtils.loadAnimation(WelcomeGuideActivity.this, R.anim.scale_left_to_right_text);
            anim1.setFillAfter(true);
            Animation anim2 =  AnimationUtils.loadAnimation(WelcomeGuideActivity.this, R.anim.scale_right_to_left_text);
            anim2.setFillAfter(true);
            page3Text1.startAnimation(anim1);
            page3Text2.startAnimation(anim2);
            page3Text3.startAnimation(anim1);
        }
        /**
         * Same pattern as page 2, except that only page4Text1 is set visible; page4Text2 keeps its
         * layout visibility.
         */
        public void startWc4Anim(){
            page4Text1.setVisibility(View.VISIBLE);
            Animation anim2 =  AnimationUtils.loadAnimation(WelcomeGuideActivity.this, R.anim.scale_left_to_right_text);
            anim2.setFillAfter(true);
            Animation anim3 =  AnimationUtils.loadAnimation(WelcomeGuideActivity.this, R.anim.scale_right_to_left_text);
            anim3.setFillAfter(true);
            page4Text1.startAnimation(anim2);
            page4Text2.startAnimation(anim3);
        }


        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the cached view instead of inflating a new one; the view has no parent at this
            // point because destroyItem removed it before the pager asks for the position again.
            View v = pages.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the container but keeps it in pages, so the same instance,
            // with its listeners and animation state, is re-added later.
            container.removeView(pages.get(position));
        }

        @Override
        public void onClick(View v) {
            // Every overlay case only hides its overlay; layout_wc4_root is the only click that
            // exits.
            switch (v.getId()){
                case R.id.layout_wc1_guide:
                    page1Guide.setVisibility(View.GONE);
                    break;
                case R.id.layout_wc2_guide:
                    page2Guide.setVisibility(View.GONE);
                    break;
                case R.id.layout_wc3_guide:
                    page3Guide.setVisibility(View.GONE);
                    break;
                case R.id.layout_wc4_root:
                    goMain();
                    break;
                case R.id.layout_wc4_guide:
                    page4Guide.setVisibility(View.GONE);
                    break;
            }
        }
    }
}

/*
 * Stand-in for the app's fork of youth Banner 1.4 (com.youth.banner2; not served by any registry),
 * written for this app from the calls it makes: a looping ViewPager of pages (one per item, plus a
 * copy of the last before the first and of the first after the last), each showing its item
 * through the ImageLoader; it turns the pages every 2 s unless started with startNoAutoPlay(), and
 * reports taps and page changes with 0-based item positions. Fork members: a rounded outline
 * (setBannerRound), and a video first page (setVideo/hasVideo/getJzVideo): each page is a frame
 * with the item's ImageView, over which the app's layout named "banner2_item" is inflated when
 * the app has one (the detail banner's loader looks for its video player, id "videoplayer", there).
 */
package com.youth.banner2;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner2.listener.OnBannerListener;
import com.youth.banner2.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final int DELAY_TIME = 2000;

    private final BannerViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private int count;
    private int currentItem;
    private boolean isAutoPlay;
    private boolean isVideo;
    private String videoUrl;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && isAutoPlay) {
                currentItem = currentItem % (count + 1) + 1;
                if (currentItem == 1) {
                    viewPager.setCurrentItem(currentItem, false);
                    handler.post(task);
                } else {
                    viewPager.setCurrentItem(currentItem);
                    handler.postDelayed(task, DELAY_TIME);
                }
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) this.imageUrls.addAll(imageUrls);
        this.count = this.imageUrls.size();
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /** Shows the pages and turns them every 2 s. */
    public Banner start() {
        isAutoPlay = true;
        fill();
        startAutoPlay();
        return this;
    }

    /** Shows the pages without turning them by itself (the detail banner, whose first page may be a video). */
    public Banner startNoAutoPlay() {
        isAutoPlay = false;
        stopAutoPlay();
        fill();
        return this;
    }

    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        if (isAutoPlay) {
            start();
        } else {
            startNoAutoPlay();
        }
    }

    public void startAutoPlay() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, DELAY_TIME);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    /** Clips the banner to a rounded rectangle of this radius in pixels. */
    public void setBannerRound(final int radiusPx) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        setClipToOutline(radiusPx > 0);
    }

    /** isVideo: the first item is shown as the video at videoUrl. */
    public void setVideo(boolean isVideo, String videoUrl) {
        this.isVideo = isVideo;
        this.videoUrl = videoUrl;
    }

    public boolean hasVideo() {
        return isVideo;
    }

    /** The video player of the first page, or null. */
    public View getJzVideo() {
        if (!isVideo || views.size() < 2) return null;
        int id = getResources().getIdentifier("videoplayer", "id", getContext().getPackageName());
        return id == 0 ? null : views.get(1).findViewById(id);
    }

    /** Raw page index of the looping pager (1 is the first item). */
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    private void fill() {
        views.clear();
        if (count > 0) {
            for (int i = 0; i <= count + 1; i++) {
                Object item = i == 0 ? imageUrls.get(count - 1) : i == count + 1 ? imageUrls.get(0) : imageUrls.get(i - 1);
                views.add(createPage(item, i));
            }
        }
        currentItem = 1;
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.scrollable = count > 1;
        if (count > 0) viewPager.setCurrentItem(1, false);
    }

    private View createPage(Object item, int position) {
        Context context = getContext();
        FrameLayout page = new FrameLayout(context);
        ImageView imageView = imageLoader != null ? imageLoader.createImageView(context) : null;
        if (imageView == null) imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int overlay = getResources().getIdentifier("banner2_item", "layout", context.getPackageName());
        if (overlay != 0) LayoutInflater.from(context).inflate(overlay, page, true);
        if (imageLoader != null) imageLoader.displayImage(context, item, imageView, page, position, isVideo, videoUrl);
        return page;
    }

    private int toRealPosition(int position) {
        if (count == 0) return 0;
        int realPosition = (position - 1) % count;
        return realPosition < 0 ? realPosition + count : realPosition;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        if (onPageChangeListener != null) onPageChangeListener.onPageSelected(toRealPosition(position));
    }

    /** At rest on a copy page, jumps to the item it copies. */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) onPageChangeListener.onPageScrollStateChanged(state);
        if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
            if (currentItem == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (currentItem == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = views.get(position);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) parent.removeView(view);
            container.addView(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.OnBannerClick(toRealPosition(position));
                }
            });
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** A ViewPager that ignores swipes when there is only one item. */
    private static class BannerViewPager extends ViewPager {
        boolean scrollable = true;

        BannerViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return scrollable && super.onInterceptTouchEvent(ev);
        }
    }
}

/*
 * An auto-scrolling image carousel: images are queued either as URLs, loaded through XfHttpClient,
 * or as Drawables, then start builds one page and one indicator dot per image and schedules an
 * advance every four seconds. The pager adapter reports Integer.MAX_VALUE pages and maps each
 * position back onto the image list by modulo, so swiping and auto-advance seem endless. A
 * background executor only posts messages; handleMessage, on the handler's thread, moves
 * currentItem forward, while the page-change listener keeps currentItem and the dots in step with
 * the shown page and pauses auto-advance while the user drags.
 */
package com.bm.xf.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bm.xf.R;
import com.bm.xf.http.XfHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SlideShowView extends FrameLayout implements Runnable,
        Handler.Callback {
    private Context context;
    /**
     * One dot per image, in the same order as imageViewList; the dot at position % size shows
     * currentDrawable, all others waitDrawable.
     */
    public List<ImageView> dotViewList;

    private List<ImageView> imageViewList;
    private List<Drawable> drawableList;
    /**
     * URL entries; when non-empty they take priority over drawableList in initUI and getImageSize.
     */
    private List<ImageHolder> imagePathList;

    public List<String> descriptionList;

    public ViewPager viewPager;

    private ScheduledExecutorService scheduledExecutorService;

    /**
     * Absolute page index in the virtual Integer.MAX_VALUE range, not an index into imageViewList.
     */
    public int currentItem = 0;
    /**
     * Cleared while the user drags and set again when the pager settles; run posts no advance
     * while it is false.
     */
    public boolean bFunction = true;
    public Drawable currentDrawable;
    public Drawable waitDrawable;

    /**
     * Bound to the looper of the thread that called init, which is where handleMessage runs.
     */
    private Handler handler;
    /**
     * Kept here instead of passed to super and attached to each page ImageView in initUI, so it
     * must be set before start; later calls do not reach pages already built.
     */
    private OnClickListener onClickListener;

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Each constructor in the chain calls init again; init only allocates fresh empty lists and
     * reloads the dot drawables, so the repeats end in the same state.
     */
    public SlideShowView(Context context) {
        this(context, null);
        init(context);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public SlideShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        drawableList = new ArrayList<>();
        imageViewList = new ArrayList<>();
        dotViewList = new ArrayList<>();
        descriptionList = new ArrayList<>();
        imagePathList = new ArrayList<>();
        currentDrawable = context.getResources().getDrawable(
                R.drawable.solid_view_dot_true);
        waitDrawable = context.getResources().getDrawable(
                R.drawable.solid_view_dot_false);
        handler = new Handler(this);
    }


    /**
     * Call after images are added; with no images it returns before creating the adapter, leaving
     * viewPager without one.
     */
    @TargetApi(16)
    public void initUI() {
        dotViewList.clear();
        imageViewList.clear();

        LayoutInflater.from(context).inflate(R.layout.view_slideshow, this,
                true);

        LinearLayout dotLinearLayout = (LinearLayout) findViewById(R.id.slideshow_dot_linearLayout);
        viewPager = (ViewPager) findViewById(R.id.slideshow_viewPager);

        dotLinearLayout.removeAllViews();

        // Each branch adds a dot and a page per image, in matching order, so dot index and image
        // index stay aligned.
        if (imagePathList != null && imagePathList.size() > 0) {
            for (int i = 0; i < imagePathList.size(); i++) {
                ImageView dotView = new ImageView(context);
                dotView.setImageDrawable(waitDrawable);

                dotViewList.add(dotView);

                LinearLayout.LayoutParams lp_dot = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp_dot.leftMargin = 10;
                lp_dot.rightMargin = 10;

                // Side margins are raw pixels while the bottom margin is 10dp scaled by density;
                // at density 3 that is 30px.
                lp_dot.bottomMargin = Math.round(
                        10 * getContext().getResources().getDisplayMetrics().density);

                dotLinearLayout.addView(dotView, lp_dot);

                ImageView imageView = new ImageView(context);
                XfHttpClient.getInstance().displayImage(imagePathList.get(i).path, imageView);
                // The keyed tag carries the caller's object, while the plain tag set below holds
                // the image index, so a click listener can read either.
                imageView.setTag(R.id.bean, imagePathList.get(i).tag);
                imageView.setOnClickListener(onClickListener);

                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setTag(i);
                imageViewList.add(imageView);
            }
        } else if (drawableList != null && drawableList.size() != 0) {
            for (int i = 0; i < drawableList.size(); i++) {
                ImageView view = new ImageView(context);
                view.setImageDrawable(waitDrawable);

                dotViewList.add(view);

                LinearLayout.LayoutParams lp_dot = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp_dot.leftMargin = 10;
                lp_dot.rightMargin = 10;
                lp_dot.bottomMargin = Math.round(
                        10 * getContext().getResources().getDisplayMetrics().density);

                dotLinearLayout.addView(view, lp_dot);

                ImageView imageView = new ImageView(context);
                imageView.setBackground(drawableList.get(i));
                imageView.setOnClickListener(onClickListener);

                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setTag(i);
                imageViewList.add(imageView);
            }
        } else
            return;

        // The starting page computed below maps to image 0, so highlighting dot 0 matches it.
        dotViewList.get(0).setImageDrawable(currentDrawable);

        viewPager.setAdapter(new SlideShowPagerAdapter(imageViewList));
        // 设置一个监听器，当ViewPager中的页面改变时调用
        viewPager.addOnPageChangeListener(new SlideShowOnPageChangeListener(
                this));

        // 设置ViewPager的当前页显示在最大值的一半来实现可以无限滑动
        currentItem = Integer.MAX_VALUE / imageViewList.size() / 2 * imageViewList.size();
        // With 3 images: 2147483647 / 3 = 715827882, / 2 = 357913941, × 3 = 1073741823; being a
        // multiple of the size it shows image 0 and leaves about a billion pages on each side.
        viewPager.setCurrentItem(currentItem);
    }

    public void start() {
        initUI();
        // First advance after 1 second, then every 4 seconds on one background thread; each start
        // creates a new executor and stop shuts down only the latest one.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.scheduleAtFixedRate(this, 1, 4,
                TimeUnit.SECONDS);
    }

    public void stop() {
        // shutdown stops further scheduled runs; a run already in progress can still post one
        // message.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown())
            scheduledExecutorService.shutdown();
    }

    public void reset() {
        stop();
        // Removes the inflated layout so the next initUI inflates it afresh.
        this.removeAllViews();
        clearImage();
    }

    public void addImage(Drawable drawable) {
        drawableList.add(drawable);
    }

    public void addImagePath(String url) {
        imagePathList.add(new ImageHolder(url, null));
    }

    public void addImagePath(String url, Object tag) {
        imagePathList.add(new ImageHolder(url, tag));
    }

    public void clearImage() {
        dotViewList.clear();
        drawableList.clear();
        imagePathList.clear();
        imageViewList.clear();
    }

    public int getImageSize() {
        // Follows the same priority as initUI: URLs when any were added, otherwise drawables.
        return imagePathList.size() == 0 ? drawableList.size() : imagePathList
                .size();
    }

    public class SlideShowPagerAdapter extends PagerAdapter {
        List<ImageView> imageViewList;

        public SlideShowPagerAdapter(List<ImageView> imageViewList) {
            this.imageViewList = imageViewList;
        }

        /**
         * The pager itself never wraps; the endless effect comes from this huge count plus the
         * modulo in instantiateItem.
         */
        @Override
        public int getCount() {
            // 返回的最大值，无限循环，应该返回Integer的最大值
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Pages are never detached here, so instantiateItem removes a reused ImageView from its
         * current parent before adding it again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // With 3 images, position 1073741825 gives 1073741825 % 3 = 2, the third image.
            position = position % imageViewList.size();
            if (position < 0) {
                position = imageViewList.size() + position;
            }
            ImageView view = imageViewList.get(position);
            ViewParent vp = view.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(view);
            }
            container.addView(view);
            return view;
        }
    }

    public class SlideShowOnPageChangeListener implements ViewPager.OnPageChangeListener {

        private SlideShowView slideShowView;

        public SlideShowOnPageChangeListener(SlideShowView slideShowView) {
            this.slideShowView = slideShowView;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 1, 2 and 0 are ViewPager's dragging, settling and idle states; dragging pauses
            // auto-advance and settling resumes it.
            switch (state) {
                case 1:// 手势滑动中
                    slideShowView.bFunction = false;
                    break;
                case 2:// 界面切换中
                    slideShowView.bFunction = true;
                    break;
                case 0:// 滑动结束，即切换完毕或者加载完毕
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Adopting the selected position lets the next auto-advance continue from the page the
            // user swiped to; handleMessage(null) re-sets this same page without incrementing.
            slideShowView.currentItem = position;
            slideShowView.handleMessage(null);

            // Same modulo mapping as instantiateItem, here to pick which dot is highlighted.
            int postion = position % imageViewList.size();
            if (postion < 0) {
                postion += imageViewList.size();
            }

            for (int i = 0; i < slideShowView.dotViewList.size(); i++) {
                if (i == postion)
                    slideShowView.dotViewList.get(i).setImageDrawable(
                            slideShowView.currentDrawable);
                else
                    slideShowView.dotViewList.get(i).setImageDrawable(
                            slideShowView.waitDrawable);
            }
        }
    }

    @Override
    public void run() {
        // While false, ticks are dropped rather than queued, so no burst of advances follows a
        // long drag.
        if (bFunction) {
            // The counter advance and page change are posted to the handler rather than done on
            // the executor thread.
            handler.obtainMessage().sendToTarget();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only timer messages advance the page; a null message from onPageSelected just re-applies
        // currentItem.
        if (msg != null) {
            currentItem = (currentItem + 1);
        }
        viewPager.setCurrentItem(currentItem);
        return true;
    }

    private class ImageHolder {
        public final String path;
        public final Object tag;

        public ImageHolder(String path, Object tag) {
            this.path = path;
            this.tag = tag;
        }
    }
}

package com.evvenor.kuran;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen pager of zoomable images; each page is a PhotoView built on demand and dropped when
 * the pager discards it.
 */
public class Ali extends Activity {

    private ViewPager mViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*
         * Since the ViewPager is the only thing in our view, we can replace our content view at the
         * same time as instantiating the ViewPager.
         */
        mViewPager = new ZoomViewPager(this);
        setContentView(mViewPager);

        mViewPager.setAdapter(new SamplePagerAdapter(sayfalar()));

        Toast.makeText(getApplicationContext(),"Geçişler için Parmağınızla sola kaydırın ve resimleride büyütebilirsiniz",Toast.LENGTH_LONG).show();
    }



    /**
     * The images shown, in order; gallery gives its own.
     */
    int[] sayfalar() {
        return SamplePagerAdapter.sDrawables;
    }

    static class SamplePagerAdapter extends PagerAdapter {

        /**
         * Page order and page count both come from this array; adding or removing an entry changes
         * getCount with no other edit.
         */
        private static int[] sDrawables = { R.drawable.alibir, R.drawable.aliiki, R.drawable.aliuc, R.drawable.alidort, R.drawable.alibes };

        private final int[] resimler;

        SamplePagerAdapter(int[] resimler) {
            this.resimler = resimler;
        }

        @Override
        public int getCount() {
            return resimler.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // position is always within 0..getCount()-1, so indexing the array directly is in
            // range.
            photoView.setImageResource(resimler[position]);

            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object returned by instantiateItem, so identity
            // comparison is enough.
            return view == object;
        }

    }
}

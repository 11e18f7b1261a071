/*
 * Adapter for a right-hand category list that mixes title rows and image rows. getItemViewType
 * returns 0 for titles and 1 otherwise; getLayoutId and the view holder use the same two codes, so
 * a title row gets only a text view and an image row gets an image and a name.
 */
package app.category;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.RightBean;

import app.databinding.ImageLoader2;

import java.util.List;

public class CategoryRightAdapter extends ItemListAdapter<RightBean> {

    public CategoryRightAdapter(Context context, List<RightBean> items, OnItemClickListener listener) {
        super(context, items, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // 0 is a title row; any other item is 1.
        boolean isTitle = items.get(position).isTitle();
        return isTitle ? 0 : 1;
    }

    @Override
    public ItemViewHolder createViewHolder(View root, int viewType) {
        return new CategoryRightViewHolder(root, viewType, listener);
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_title : R.layout.item_classify_detail;
    }

    public class CategoryRightViewHolder extends ItemViewHolder<RightBean> {

        public TextView titleText;
        public TextView cityText;
        public ImageView avatarImage;

        /**
         * Looks up only the views for its type, so the other type's fields stay null.
         */
        public CategoryRightViewHolder(View itemView, int viewType, OnItemClickListener listener) {
            super(itemView, viewType, listener);
            switch (viewType) {
                case 0:
                    titleText = (TextView) itemView.findViewById(R.id.tv_title);
                    break;
                case 1:
                    cityText = (TextView) itemView.findViewById(R.id.tvCity);
                    avatarImage = (ImageView) itemView.findViewById(R.id.ivAvatar);
                    break;
            }
        }

        @Override
        public void bind(RightBean bean, int position) {
            // Derives the type again from the position instead of storing it, so it stays in step
            // with the views found in the constructor.
            int viewType = CategoryRightAdapter.this.getItemViewType(position);
            switch (viewType) {
                case 0:
                    titleText.setText(bean.getName());
                    break;
                case 1:
                    // Casts the adapter's context to Activity, so the adapter must be built with
                    // an Activity; shows ico_default_img as the placeholder.
                    ImageLoader2.loadWithPlaceholderSize((Activity) CategoryRightAdapter.this.context, bean.getImgsrc(), 0, R.mipmap.ico_default_img, avatarImage);
                    cityText.setText(bean.getName());
                    break;
            }
        }
    }
}

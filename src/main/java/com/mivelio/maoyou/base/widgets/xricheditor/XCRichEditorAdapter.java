/*
 * Shows a rich-text draft as a RecyclerView list in which each EditItem becomes an editable text
 * block, an image, or a loading or error placeholder, picked from the item's type string. Holders
 * write text edits back into the shared item list and report focus, choose, unchoose and delete
 * through one ComponentAdapterListener. They also post events on RxBus for other listeners. Images
 * are sized against one width computed from the screen at construction. A chosen image gets a
 * toolbar that resizes it to full, two-thirds or one-third of that width, or deletes it. Until
 * setData is called the list reports zero items.
 */
package com.mivelio.maoyou.base.widgets.xricheditor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.event.CanChooseImageEvent;
import com.mivelio.maoyou.base.event.CanPublishEvent;
import com.mivelio.maoyou.base.event.ImageDeleteEvent;
import com.mivelio.maoyou.base.model.UploadPostBean;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ralrivo.zl.framwork.rxbus.RxBus;
import com.ralrivo.zl.framwork.utils.ScreenUtil;

import java.util.List;

public class XCRichEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference: getData returns this same list, and text holders write their content into
     * its beans, so edits show up in it directly.
     */
    private List<EditItem> mData;
    private final LayoutInflater mLayoutInflater;
    private ComponentAdapterListener mListener;
    /**
     * Widest an image may be drawn, in pixels: screen width minus 40.16dp, truncated to int. Every
     * image size and toolbar resize is measured against it.
     */
    private int imgWidth;
    private Context context;
    /**
     * Once true, every TextViewHolder created afterwards starts with a visible cursor. It is set
     * by setCur or by any text block gaining focus, and nothing here resets it.
     */
    private Boolean isShowCur = false;

    /**
     * Only the ordinals are used, as the view-type ids shared by getItemViewType and
     * onCreateViewHolder.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_TEXT, ITEM_TYPE_IMAGE, ITEM_TYPE_LOADING, ITEM_TYPE_ERROR
    }

    XCRichEditorAdapter(Context context) {
        this.context = context;
        // For example, a 1080-pixel-wide screen at density 3 loses about 120 pixels, leaving
        // roughly 960.
        imgWidth = (int) ((float) ScreenUtil.instance(context).getScreenWidth() - DensityUtil.dp2px(40.16f));
        mLayoutInflater = LayoutInflater.from(context);
    }

    public List<EditItem> getData() {
        return mData;
    }

    /**
     * Replaces the list by reference and redraws every row; null or an empty list shows nothing.
     */
    public void setData(List<EditItem> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Any type id other than image, loading or error gets a text holder, matching the default
     * branch of getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_image_component, viewGroup, false);
            return new ImageViewHolder(view);
        } else if (type == ITEM_TYPE.ITEM_TYPE_LOADING.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_loading_component, viewGroup, false);
            return new LoadingViewHolder(view);
        } else if (type == ITEM_TYPE.ITEM_TYPE_ERROR.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_error_component, viewGroup, false);
            return new ErrorViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_text_component, viewGroup, false);
            return new TextViewHolder(view);
        }
    }

    /**
     * Chooses the bind by holder class, and each bindData receives the UploadPostBean body of the
     * item at this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        if (viewHolder instanceof TextViewHolder)
            ((TextViewHolder) viewHolder).bindData(mData.get(index).getBody());
        else if (viewHolder instanceof ImageViewHolder)
            ((ImageViewHolder) viewHolder).bindData(mData.get(index).getBody());
        else if (viewHolder instanceof LoadingViewHolder)
            ((LoadingViewHolder) viewHolder).bindData(mData.get(index).getBody());
        else if (viewHolder instanceof ErrorViewHolder)
            ((ErrorViewHolder) viewHolder).bindData(mData.get(index).getBody());
    }

    /**
     * Any type string other than image, loading or error becomes a text block.
     */
    @Override
    public int getItemViewType(int position) {
        switch (mData.get(position).getType()) {
            case "image":
                return ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal();
            case "loading":
                return ITEM_TYPE.ITEM_TYPE_LOADING.ordinal();
            case "error":
                return ITEM_TYPE.ITEM_TYPE_ERROR.ordinal();
            default:
                return ITEM_TYPE.ITEM_TYPE_TEXT.ordinal();
        }
    }

    /**
     * Returns zero while no list is set, so the adapter can be attached before setData without
     * reading the list.
     */
    @Override
    public int getItemCount() {
        return mData != null && mData.size() > 0 ? mData.size() : 0;
    }

    /**
     * These flags are shared by every holder of one kind, not kept per item. Each click still
     * flips them, but whether a click chooses or unchooses follows the item's own chosen state.
     */
    private boolean isFirstBtnClicke = true;
    private boolean isFirstLoadingClicke = true;
    private boolean isFirstErrorClicke = true;

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        LinearLayout top;
        LinearLayout bottom;
        CardView cardview;
        View cheesed_bg;
        ConstraintLayout image_layout;
        ImageViewHolder(View itemView) {
            super(itemView);
            image_layout = itemView.findViewById(R.id.image_layout);
            img = (ImageView) itemView.findViewById(R.id.id_item_image_component);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
            top = itemView.findViewById(R.id.top);
            bottom = itemView.findViewById(R.id.bottom);
            cheesed_bg = itemView.findViewById(R.id.choosed_bg);
        }

        /**
         * The bean's width, height and scale are changed in place here, so later binds start from
         * the already fitted size.
         */
        void bindData(UploadPostBean bean) {
            String url = bean.getPath();
            // If either dimension is zero, the card keeps whatever layout size it already has,
            // which may come from an earlier bind of this recycled holder.
            if (bean.getW() != 0 && bean.getH() != 0) {
                // Shrinks oversized images to imgWidth while keeping the aspect ratio. A 1920x1080
                // image with imgWidth 960 gives sc 0.5 and becomes 960x540. Narrower images are
                // left unchanged by this step.
                if (bean.getW() > imgWidth) {
                    float sc = imgWidth / (float) bean.getW();
                    int height = (int) ((float) bean.getH() * sc);
                    bean.setW(imgWidth);
                    bean.setH(height);
                }
                // A scale of -1 is turned into option 0, which fits the image to full width and
                // enlarges it if needed. For example, 480x270 with imgWidth 960 gives sc 2 and
                // becomes 960x540.
                if (bean.getScale() == -1){
                    float sc = imgWidth / (float) bean.getW();
                    int height = (int) ((float) bean.getH() * sc);
                    bean.setW(imgWidth);
                    bean.setH(height);
                    bean.setScale(0);
                }
                cardview.getLayoutParams().width = bean.getW();
                cardview.getLayoutParams().height = bean.getH();
                cardview.requestLayout();
            }
            // centerInside fits the whole picture in the card without cropping. RGB_565 decodes at
            // two bytes per pixel instead of four, halving bitmap memory.
            Glide.with(context).load(url).apply(new RequestOptions().centerInside().format(DecodeFormat.PREFER_RGB_565)).into(img);
            // Every image bind resets the shared flag. A click chooses or unchooses by the item's
            // own chosen state.
            isFirstBtnClicke = true;
            // The click decides from the bean captured at this bind and reports the holder's
            // current adapter position. The highlight and toolbar only change when the item is
            // bound again.
            itemView.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (!bean.isChoosed()) {
                    if (mListener != null) {
                        mListener.choose(getAdapterPosition());
                    }
                    isFirstBtnClicke = false;
                } else {
                    if (mListener != null) {
                        mListener.unchoose(getAdapterPosition());
                    }
                    isFirstBtnClicke = true;
                }
            });

            // isUp picks the bottom toolbar when true and the top one otherwise. The visible bar
            // is then set up by showTopWindow with this bind's position.
            if (bean.isChoosed()) {
                cheesed_bg.setVisibility(View.VISIBLE);
                if (bean.isUp()) {
                    top.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                    showTopWindow(bottom, getAdapterPosition(), bean);
                } else {
                    top.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.GONE);
                    showTopWindow(top, getAdapterPosition(), bean);
                }

            } else {
                // INVISIBLE keeps the highlight's space in the layout, while GONE removes both
                // toolbars from it.
                cheesed_bg.setVisibility(View.INVISIBLE);
                top.setVisibility(View.GONE);
                bottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row for items of type loading; it can be chosen like an image, and while chosen it shows a
     * bottom bar that deletes it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LinearLayout bottom;
        View choosed_bg;

        LoadingViewHolder(View itemView) {
            super(itemView);
            choosed_bg = itemView.findViewById(R.id.choosed_bg);
            bottom = itemView.findViewById(R.id.bottom);
        }

        /**
         * Listeners are replaced on every bind so they close over the bean currently shown.
         */
        void bindData(UploadPostBean bean) {
            itemView.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (!bean.isChoosed()) {
                    if (mListener != null) {
                        mListener.choose(getAdapterPosition());
                    }
                    isFirstLoadingClicke = false;
                } else {
                    if (mListener != null) {
                        mListener.unchoose(getAdapterPosition());
                    }
                    isFirstLoadingClicke = true;
                }
            });
            // Deletion runs in this order: listener delete, ImageDeleteEvent, CanPublishEvent,
            // then unchoose with the adapter position read again after the delete. Nothing runs
            // without a listener.
            bottom.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (mListener != null) {
                    mListener.delete(getAdapterPosition());
                    RxBus.getDefault().post(new ImageDeleteEvent());
                    RxBus.getDefault().post(new CanPublishEvent());
                    mListener.unchoose(getAdapterPosition());
                }
            });
            if (bean.isChoosed()) {
                choosed_bg.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.VISIBLE);
            } else {
                choosed_bg.setVisibility(View.INVISIBLE);
                bottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Behaves like LoadingViewHolder, for items of type error.
     */
    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        LinearLayout bottom;
        View choosed_bg;
        ErrorViewHolder(View itemView) {
            super(itemView);
            choosed_bg = itemView.findViewById(R.id.choosed_bg);
            bottom = itemView.findViewById(R.id.bottom);
        }

        void bindData(UploadPostBean bean) {
            itemView.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (!bean.isChoosed()) {
                    if (mListener != null) {
                        mListener.choose(getAdapterPosition());
                    }
                    isFirstErrorClicke = false;
                } else {
                    if (mListener != null) {
                        mListener.unchoose(getAdapterPosition());
                    }
                    isFirstErrorClicke = true;
                }
            });
            bottom.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (mListener != null) {
                    mListener.delete(getAdapterPosition());
                    RxBus.getDefault().post(new ImageDeleteEvent());
                    RxBus.getDefault().post(new CanPublishEvent());
                    mListener.unchoose(getAdapterPosition());
                }
            });
            if (bean.isChoosed()) {
                choosed_bg.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.VISIBLE);
            } else {
                choosed_bg.setVisibility(View.INVISIBLE);
                bottom.setVisibility(View.GONE);
            }
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        private EditText text;

        TextViewHolder(View itemView) {
            super(itemView);
            text = (EditText) itemView.findViewById(R.id.id_item_text_component);
            // Holders built after setCur or after an earlier focus start with a visible cursor.
            // Older holders turn it on at their own first focus.
            if (isShowCur) {
                text.setCursorVisible(true);
            }
            // Only gaining focus acts. The listener gets the index and EditText, the cursor turns
            // on for this and every later holder, and CanChooseImageEvent carries true, the
            // position and the EditText.
            text.setOnFocusChangeListener((v, hasFocus) -> {
                Tracker.onFocusChange(v, hasFocus);
                if (hasFocus) {
                    if (mListener != null) {
                        mListener.change(getAdapterPosition(), text);
                    }
                    isShowCur = true;
                    text.setCursorVisible(true);
                    RxBus.getDefault().post(new CanChooseImageEvent(true,getAdapterPosition(),text));
                }
            });

            // Only afterTextChanged does work; the other two callbacks must exist to satisfy
            // TextWatcher.
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores trimmed text, so "  hi " is saved as "hi". This also runs when
                    // bindData calls setText, writing the bound content back through the same
                    // path.
                    String str = text.getText().toString().trim();
                    // Writes into the bean at the holder's current adapter position, so the change
                    // goes to whichever item this holder shows now.
                    mData.get(getAdapterPosition()).getBody().setContent(str);
                    RxBus.getDefault().post(new CanPublishEvent());
                }
            });
        }

        void bindData(UploadPostBean bean) {
            text.setText(bean.getContent());
            int pos = getAdapterPosition();
            // Only the first block, and only while it is empty, shows the input prompt. Every
            // other block has its hint cleared so a recycled holder drops an old prompt.
            if (pos == 0 && text.length() <= 0){
                text.setHint(context.getString(R.string.community_input_content_str));
            }else{
                text.setHint("");
            }
        }
    }

    /**
     * One listener serves every holder. Until it is set, focus, choose, unchoose and delete reach
     * nothing. The RxBus events from focus and text changes are still posted.
     */
    void setComponentAdapterListener(ComponentAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Every callback takes an adapter position; change also passes the EditText that gained focus.
     */
    public interface ComponentAdapterListener {
        void change(int index, EditText text);
        void choose(int index);
        void unchoose(int index);
        void delete(int index);
    }

    /**
     * Affects only text holders created after this call; existing holders keep their cursor state.
     */
    void setCur(){
        isShowCur = true;
    }

    // scale: 0 = full width, 1 = two thirds, 2 = one third
    private void showTopWindow(LinearLayout lin,int position,UploadPostBean bean){
            // The option matching the bean's current scale is grayed and made unclickable, and the
            // other two are white and clickable. Any other scale value leaves these views as they
            // were.
            LinearLayout ly_big_img = lin.findViewById(R.id.ly_big_img);
            LinearLayout ly_mid_img = lin.findViewById(R.id.ly_mid_img);
            LinearLayout ly_small_img = lin.findViewById(R.id.ly_small_img);
            LinearLayout ly_delete_img = lin.findViewById(R.id.ly_delete_img);

            TextView big_img = lin.findViewById(R.id.big_img);
            TextView mid_img = lin.findViewById(R.id.mid_img);
            TextView small_img = lin.findViewById(R.id.small_img);

            ImageView iv_big_img = lin.findViewById(R.id.iv_big_img);
            ImageView iv_mid_img = lin.findViewById(R.id.iv_mid_img);
            ImageView iv_small_img = lin.findViewById(R.id.iv_small_img);

            if (bean.getScale() == 0){
               iv_big_img.setImageResource(R.mipmap.big_img_gray);
               big_img.setTextColor(context.getResources().getColor(R.color.color_a0a0a0));
               iv_mid_img.setImageResource(R.mipmap.mid_img_white);
               mid_img.setTextColor(context.getResources().getColor(R.color.white));
               iv_small_img.setImageResource(R.mipmap.small_img_white);
               small_img.setTextColor(context.getResources().getColor(R.color.white));

               ly_big_img.setClickable(false);
               ly_mid_img.setClickable(true);
               ly_small_img.setClickable(true);
            }else if (bean.getScale() == 1){
                iv_big_img.setImageResource(R.mipmap.big_img_white);
                big_img.setTextColor(context.getResources().getColor(R.color.white));
                iv_mid_img.setImageResource(R.mipmap.mid_img_gray);
                mid_img.setTextColor(context.getResources().getColor(R.color.color_a0a0a0));
                iv_small_img.setImageResource(R.mipmap.small_img_white);
                small_img.setTextColor(context.getResources().getColor(R.color.white));

                ly_big_img.setClickable(true);
                ly_mid_img.setClickable(false);
                ly_small_img.setClickable(true);
            }else if (bean.getScale() == 2){
                iv_big_img.setImageResource(R.mipmap.big_img_white);
                big_img.setTextColor(context.getResources().getColor(R.color.white));
                iv_mid_img.setImageResource(R.mipmap.mid_img_white);
                mid_img.setTextColor(context.getResources().getColor(R.color.white));
                iv_small_img.setImageResource(R.mipmap.small_img_gray);
                small_img.setTextColor(context.getResources().getColor(R.color.color_a0a0a0));

                ly_big_img.setClickable(true);
                ly_mid_img.setClickable(true);
                ly_small_img.setClickable(false);
            }

        // Delete uses the position captured when this toolbar was set up, not a fresh adapter
        // position. It then posts the same events as the placeholder delete bars before
        // unchoosing.
        ly_delete_img.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (mListener != null){
                mListener.delete(position);
                RxBus.getDefault().post(new ImageDeleteEvent());
                RxBus.getDefault().post(new CanPublishEvent());
                mListener.unchoose(position);
            }
        });

        // Each size option rescales from the bean's current width, so the aspect ratio carries
        // over between options. It then stores the bean back and rebinds the item, which resizes
        // the card and re-grays the toolbar.
        ly_big_img.setOnClickListener(v -> {
            Tracker.onClick(v);
            // With imgWidth 960 and a current 640x360, sc is 1.5 and the image becomes 960x540.
            float sc = imgWidth/(float)bean.getW();
            int height = (int)((float)bean.getH()*sc);
            bean.setW(imgWidth);
            bean.setH(height);
            bean.setScale(0);
            mData.get(position).setBody(bean);
            notifyItemChanged(position);
        });

        ly_mid_img.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Targets two thirds of imgWidth. From 960x540 with imgWidth 960, sc is about 0.667
            // and the result is 640x360; the integer width imgWidth*2/3 is truncated.
            float sc = imgWidth*2/(float)3/bean.getW();
            int height = (int)((float)bean.getH()*sc);
            bean.setW(imgWidth*2/3);
            bean.setH(height);
            bean.setScale(1);
            mData.get(position).setBody(bean);
            notifyItemChanged(position);
        });

        ly_small_img.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Targets one third of imgWidth, so 960x540 becomes 320x180. The height is truncated
            // to an int, so some sizes can lose a pixel.
            float sc = imgWidth/(float)3/bean.getW();
            int height = (int)((float)bean.getH()*sc);
            bean.setW(imgWidth/3);
            bean.setH(height);
            bean.setScale(2);
            mData.get(position).setBody(bean);
            notifyItemChanged(position);
        });
    }
}

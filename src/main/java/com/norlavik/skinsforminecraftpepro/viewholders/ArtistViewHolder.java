/*
 * Holds one RecyclerView row: it looks up the row's preview, text, counter and badge views once,
 * then forwards taps on the main content area and the favorite button to a listener supplied by
 * its creator, along with the row's adapter position.
 */
package com.norlavik.skinsforminecraftpepro.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavik.skinsforminecraftpepro.R;

public class ArtistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public IMyViewHolderClicks mListener;
    public ImageView artistPreview;
    public TextView artistName;
    public TextView artistGenres;
    public TextView countViews;
    public TextView countDownloads;
    public TextView countLikes;
    public AppCompatImageButton favoriteButton;
    public  RelativeLayout relativeLayout;
    public RelativeLayout newSkin;

    /**
     * itemView must come from a layout with every id looked up here; a missing main content or
     * favorite button view leaves null and fails at setOnClickListener.
     */
    public ArtistViewHolder(final View itemView, IMyViewHolderClicks listener) {
        super(itemView);
        favoriteButton = itemView.findViewById(R.id.faroviteButton);
        mListener = listener;
        artistPreview = (ImageView)itemView.findViewById(R.id.artistPreview);
        artistName = (TextView)itemView.findViewById(R.id.artistName);
        artistGenres = (TextView) itemView.findViewById(R.id.artistGenre);
        countViews =  itemView.findViewById(R.id.text_count_views);
        relativeLayout = itemView.findViewById(R.id.mainContent);
        newSkin = itemView.findViewById(R.id.new_r);
        countDownloads = itemView.findViewById(R.id.text_count_downloads);
        countLikes = itemView.findViewById(R.id.text_count_likes);

        // Both views share this holder as their handler, so onClick separates them by view id.
        relativeLayout.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==relativeLayout.getId()) {
            // The position is read at tap time, so it follows row moves; it can be
            // RecyclerView.NO_POSITION (-1) during a pending adapter update and is passed on as
            // is.
            mListener.onClickMainItem(relativeLayout, getAdapterPosition());
        }

        if(v.getId()==favoriteButton.getId()){
            mListener.onClickFavorite(favoriteButton,getAdapterPosition());
        }

    }

    /**
     * Each callback receives the tapped view and the row's adapter position.
     */
    public interface IMyViewHolderClicks {
        public void onClickMainItem(View artistPreview, int position);
        public void onClickFavorite(ImageButton btnAdd, int position);
    }
}

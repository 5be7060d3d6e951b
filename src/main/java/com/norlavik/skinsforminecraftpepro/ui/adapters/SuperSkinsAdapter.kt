/*
 * Shows a fixed number of skin cards, filled from a map of 50-item chunks keyed by chunk index. A
 * position whose chunk is not loaded, or any position while the fast-scroll flag is set, shows
 * shimmer placeholders instead. Callers set the item count with setMaxSkins and then pass chunks
 * to updateData, which swaps in the whole map and refreshes only the last chunk's range. Each bind
 * looks up the skin's UserData row to pick the favorite icon, loads the preview through Glide and
 * forwards clicks with the skin id and adapter position.
 */
package com.norlavik.skinsforminecraftpepro.ui.adapters

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.data.db.SkinsData
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import com.norlavik.skinsforminecraftpepro.data.db.UserData_
import com.norlavik.skinsforminecraftpepro.data.di.AppModule
import com.norlavik.skinsforminecraftpepro.data.extensions.invisibile
import com.norlavik.skinsforminecraftpepro.data.extensions.toChunk
import com.norlavik.skinsforminecraftpepro.data.extensions.visibile
import com.norlavik.skinsforminecraftpepro.data.managers.DateManager
import com.norlavik.skinsforminecraftpepro.data.managers.FastScrollBlock
import com.norlavik.skinsforminecraftpepro.databinding.SuperSkinsItemBinding
import io.objectbox.Box
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SuperSkinsAdapter @Inject constructor(
    private val glide: RequestManager,
    private val dbUserData: Box<UserData>,
    private val dateManager: DateManager,
    private val fastScrollBlock: FastScrollBlock
) : RecyclerView.Adapter<SuperSkinsAdapter.SuperSkinsHolder>() {
    /**
     * The item count, independent of how many chunks are loaded; positions beyond the loaded
     * chunks bind as placeholders.
     */
    private var maxSkins: Int = 0

    /**
     * Maps a chunk index to that chunk's list; the whole map is replaced on each non-empty
     * updateData.
     */
    private var skinsItems: Map<Int, List<SkinsData>> = LinkedHashMap()
    /**
     * Chooses a relative date (true) or a formatted date (false) for every card bound afterwards.
     */
    private var isDate: Boolean = false
    /**
     * Receives the skin id, adapter position, author ("Unknown" if null) and preview ("null" if
     * null).
     */
    private var onFavoritesClickListener : ((Long, Int, String, String) -> Unit)? = null
    private var onContainerClickListener : ((Long, Int, String) -> Unit)? = null

    /**
     * Built once, so the medium date style uses the default locale at construction time.
     */
    private val df:DateFormat = DateFormat.getDateInstance(
        DateFormat.MEDIUM, Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperSkinsHolder {
        return SuperSkinsHolder(SuperSkinsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }



    override fun onBindViewHolder(holder: SuperSkinsHolder, position: Int) {
        // While the flag is set, every bind shows a placeholder, so no database query or image
        // load is started.
        if(fastScrollBlock.picassoHolderLocker){
            holder.bind(null)
        }else{
            // items are kept in chunks of 50, keyed by chunk index
            val key = position.toChunk()
            if(skinsItems.containsKey(key)){
                // Position 137 reads index 37 of its chunk's list; each stored list must hold an
                // element at every index its positions ask for.
                val localPosition = position % 50
                holder.bind(skinsItems[key]!![localPosition])
            }else{
                holder.bind(null)
            }
        }
    }

    override fun getItemCount(): Int = maxSkins

    fun setMaxSkins(skins: Int){
        // Only stores the count; the caller has to trigger any refresh.
        maxSkins = skins
    }

    fun updateData(data: Map<Int, List<SkinsData>>, dateShort: Boolean){
        // Set even when data is empty, so it still takes effect at the next rebind.
        isDate = dateShort
        if(data.isNotEmpty()){
            // keys.last() follows the map's iteration order: a last key of 3 refreshes positions
            // 150 to 199, and other chunks in the new map are not notified.
            val pos = 50 * data.keys.last()
            skinsItems = data
            notifyItemRangeChanged(pos, 50)
        }
    }

    fun setOnFavoritesClickListener(listener: (Long, Int, String,String) -> Unit) {
        onFavoritesClickListener = listener
    }

    fun setOnContainerClickListener(listener: (Long, Int, String) -> Unit) {
        onContainerClickListener = listener
    }

    inner class SuperSkinsHolder(val binding: SuperSkinsItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(skinsData: SkinsData?){
            if(skinsData!=null) {
                binding.apply {
                    favoriteButton.visibile()
                    skinName.visibile()
                    skinsItemsDateText.visibile()
                    skinItemNameShimmer.invisibile()
                    Log.e("check binging",skinsData.skinId.toString())
                    // Runs a database query on every bind; with no row for this skinId, the
                    // outline icon is shown.
                    dbUserData.query().equal(UserData_.skinId, skinsData.skinId)
                        .build().findUnique()?.let {
                            if (it.isFavorite)
                                favoriteButton.setImageResource(R.drawable.ic_favorite_black_18dp)
                            else
                                favoriteButton.setImageResource(R.drawable.ic_favorite_outline_18dp)
                        } ?: run {
                            favoriteButton.setImageResource(R.drawable.ic_favorite_outline_18dp)
                        }
                    if(isDate){
                        skinsItemsDateText.text =
                            dateManager.humanizeDiff(
                                Date(),
                                skinsData.date!!
                            )
                    }else{
                        skinsItemsDateText.text = df.format(skinsData.date)
                    }

                    skinName.text = skinsData.author
                    // Disk and memory caching are both off, so every bind fetches the preview
                    // again.
                    glide.load(AppModule.serverOr("https://cdn.example") + "/premium/Preview/" + skinsData.preview)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves the failure to Glide's normal handling,
                                // and the image shimmer stays visible.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The image shimmer is hidden only on success; returning false
                                // still lets Glide set the drawable.
                                skinItemImageShimmer.invisibile()
                                return false
                            }
                        })
                        .into(skinPreview)
                    // The listener and bindingAdapterPosition are read at click time, not at bind
                    // time.
                    binding.favoriteButton.setOnClickListener {
                        onFavoritesClickListener?.let { it(skinsData.skinId, bindingAdapterPosition, skinsData.author?: "Unknown", skinsData.preview?: "null"
                        ) }
                    }
                    cardView.setOnClickListener{
                        onContainerClickListener?.let { it(skinsData.skinId, bindingAdapterPosition, skinsData.author ?: "Unknown") }
                    }
                }
            }else{
                binding.apply {
                    // The name shimmer is shown and the real views are hidden, the reverse of the
                    // non-null branch.
                    skinItemImageShimmer.visibile()
                    skinItemNameShimmer.visibile()
                    // A recycled holder would otherwise keep the previous skin's preview, or get it
                    // from a load still on its way.
                    glide.clear(skinPreview)
                    skinPreview.setImageDrawable(null)
                    favoriteButton.invisibile()
                    skinName.invisibile()
                    skinsItemsDateText.invisibile()
                }
            }
        }
    }
}

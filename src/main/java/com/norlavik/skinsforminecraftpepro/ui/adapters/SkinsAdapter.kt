/*
 * Renders skins as cards with author name, date, a new badge, a server preview image and a
 * favorite heart whose state comes from a local UserData record. updateData or updateDataExtra
 * replaces the list through a DiffUtil pass and sets the isDate and isNew flags that every bind
 * reads. Heart and card taps go out through listener lambdas registered with the two setters.
 */
package com.norlavik.skinsforminecraftpepro.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.data.db.SkinsData
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import com.norlavik.skinsforminecraftpepro.data.db.UserData_
import com.norlavik.skinsforminecraftpepro.data.di.AppModule
import com.norlavik.skinsforminecraftpepro.data.extensions.invisibile
import com.norlavik.skinsforminecraftpepro.data.extensions.visibile
import com.norlavik.skinsforminecraftpepro.data.managers.DateManager
import com.norlavik.skinsforminecraftpepro.databinding.SkinsItemBinding
import io.objectbox.Box
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@SuppressLint("SetTextI18n")
class SkinsAdapter @Inject constructor(
    private val glide: RequestManager,
    private val dbUserData: Box<UserData>,
    private val dateManager: DateManager
) : RecyclerView.Adapter<SkinsAdapter.SkinsHolder>() {

    /**
     * Replaced only after a diff has been computed, so the diff callbacks can compare the old and
     * new lists side by side.
     */
    private var skinsItems: List<SkinsData> = emptyList()

    private val df: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

    /**
     * Receives skin id, adapter position, author and preview name; while null, heart taps do
     * nothing.
     */
    private var onFavoritesClickListener: ((Long, Int, String, String) -> Unit)? = null
    private var onContainerClickListener: ((Long, Int, String) -> Unit)? = null

    /**
     * Shared by all rows: isDate picks relative or formatted dates, and isNew shows or hides the
     * badge on every card at once.
     */
    private var isDate = false
    private var isNew = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinsHolder = SkinsHolder(
        SkinsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SkinsHolder, position: Int) {
        holder.bind(skinsItems[position])
    }

    override fun getItemCount() = skinsItems.size

    fun updateDataExtra(data: List<SkinsData>) {
        isDate = false
        isNew = true

        // Here rows count as the same item when their authors match, unlike updateData, which
        // matches on skinId. Contents count as equal when hash codes are equal.
        val diffResult = DiffUtil.calculateDiff(object: DiffUtil.Callback(){

            override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                skinsItems[oldPos].author == data[newPos].author

            override fun getOldListSize() = skinsItems.size

            override fun getNewListSize() = data.size

            override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                skinsItems[oldPos].hashCode() == data[newPos].hashCode()
        })

        // Assigned after calculateDiff so the callbacks still read the old list. For example, old
        // [A,B] and new [A,C,B] dispatch one insert at position 1.
        skinsItems = data.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateData(data: List<SkinsData>, dateShort: Boolean, isNew: Boolean) {
        isDate = dateShort
        this.isNew = isNew

        val diffResult = DiffUtil.calculateDiff(object: DiffUtil.Callback(){

            override fun areItemsTheSame(oldPos: Int, newPos: Int) =
               skinsItems[oldPos].skinId == data[newPos].skinId

            override fun getOldListSize() = skinsItems.size

            override fun getNewListSize() = data.size

            override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                skinsItems[oldPos].hashCode() == data[newPos].hashCode()
        })

        skinsItems = data.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    inner class SkinsHolder(private val binding: SkinsItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(skinsData: SkinsData) = with(binding) {

            // Queries the stored record for this skin on every bind. skinId must be non-null, and
            // findUnique expects at most one match.
            val userData = dbUserData.query()
                .equal(UserData_.skinId, skinsData.skinId!!)
                .build()
                .findUnique()

            // A missing record is shown like a non-favorite, with the outline heart.
            if (userData != null) {
                if (userData.isFavorite) {
                    favoriteButton.setImageResource(R.drawable.ic_favorite_black_18dp)
                } else {
                    favoriteButton.setImageResource(R.drawable.ic_favorite_outline_18dp)
                }
            } else {
                favoriteButton.setImageResource(R.drawable.ic_favorite_outline_18dp)
            }

            // The relative branch uses the date manager and requires a non-null date; otherwise
            // the date uses the medium locale format.
            if (isDate) skinsItemsDateText.text = dateManager.humanizeDiff(Date(), skinsData.date!!)
            else skinsItemsDateText.text = df.format(skinsData.date)

            if (isNew) newR.visibile() else newR.invisibile()

            skinName.text = skinsData.author

            // Disk and memory caching are both off, so every bind requests the preview again.
            glide.load("${AppModule.serverOr("https://www.preview-host.example")}/premium/Preview/${skinsData.preview}")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(skinPreview)

            favoriteButton.setOnClickListener {
                // The position is read at tap time, so it reflects moves since binding. A missing
                // author or preview falls back to fixed strings.
                onFavoritesClickListener?.invoke(skinsData.skinId, bindingAdapterPosition, skinsData.author ?: "Unknown", skinsData.preview ?: "null")
            }

            cardView.setOnClickListener{
                onContainerClickListener?.invoke(skinsData.skinId, bindingAdapterPosition, skinsData.author ?: "Unknown")
            }
        }
    }

    fun setOnFavoritesClickListener(listener: (Long, Int, String, String) -> Unit) {
        onFavoritesClickListener = listener
    }

    fun setOnContainerClickListener(listener: (Long, Int, String) -> Unit) {
        onContainerClickListener = listener
    }
}

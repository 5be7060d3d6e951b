/*
 * Supplies at most one progress-bar row, shown only while a loading flag is set; callers set the
 * flag with setVisibleLoad and clearVisibleLoad and read it with isLoading.
 */
package com.norlavik.skinsforminecraftpepro.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlavik.skinsforminecraftpepro.databinding.SkinItemProgressBarBinding

class LoaderAdapter: RecyclerView.Adapter<LoaderAdapter.ViewHolder>() {

    private var loading = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(SkinItemProgressBarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Left empty because the progress-bar row has no data to bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    /**
     * If loading is true there is one row; if it is false there are none.
     */
    override fun getItemCount(): Int { return if (loading) 1 else 0 }

    fun setVisibleLoad () { loading = true }
    fun clearVisibleLoad () { loading = false }
    fun isLoading () = loading

    inner class ViewHolder(private val binding: SkinItemProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}

/*
 * Shows a scrolling list of instruction images, one per URL string, each loaded by Glide into the
 * row's image view. setItems replaces the whole list and redraws every row, and getItemCount and
 * onBindViewHolder both read that same list, so row positions match its indexes.
 */
package com.norlavik.skinsforminecraftpepro.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norlavik.skinsforminecraftpepro.databinding.InstructionItemBinding

class InstructionAdapter : RecyclerView.Adapter<InstructionAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows appear until setItems is called.
     */
    private var urls: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        return ViewHolder(InstructionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(urls[position])
    }

    override fun getItemCount(): Int {
        return urls.size
    }

    fun setItems(list: ArrayList<String>){
        urls = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: InstructionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(url: String) {
            Glide.with(binding.instructionImageview)
                .load(url)
                .into(binding.instructionImageview)
        }
    }

}

/*
 * Shows a list of GalleryDataModel items in a RecyclerView, inflating the adapter_gallery
 * data-binding layout for each row. Each row is bound to its item and to the hosting activity, so
 * the layout can call back into that screen. Reassigning galleryList does not redraw rows by
 * itself; RecyclerView still has to be notified.
 */
package com.caldanex.milka.ui.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldanex.milka.R
import com.caldanex.milka.databinding.AdapterGalleryBinding
import com.caldanex.milka.ui.gallery.model.GalleryDataModel
import com.caldanex.milka.ui.test_report.TestReportActivity

class GalleryAdapter(var galleryList: List<GalleryDataModel>) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): GalleryAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches each row view itself.
        val binding: AdapterGalleryBinding =  DataBindingUtil.inflate(LayoutInflater.from(p0.context),
            R.layout.adapter_gallery,p0,false)
        return ViewHolder(binding)
    }

    class ViewHolder( var binding : AdapterGalleryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(galleryDataModel : GalleryDataModel) {
            binding.model = galleryDataModel

            // The adapter is hosted either by the gallery or by the test report screen
            if(itemView.context is GalleryActivity) {
                binding.activityGallery = itemView.context as GalleryActivity
            } else {
                binding.activityTestReport = itemView.context as TestReportActivity
            }
        }
    }

    override fun getItemCount()=  galleryList.size

    override fun onBindViewHolder(p0: GalleryAdapter.ViewHolder, p1: Int) {
        // p1 is the adapter position, used directly as the index into galleryList.
        p0.bindItem(galleryList[p1])
    }
}

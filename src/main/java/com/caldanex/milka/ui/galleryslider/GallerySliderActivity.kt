/*
 * Pages through a parcelled list of gallery images. onCreate reads the list and the start index
 * from the intent, and showImage draws the entry at position with an "n/total" caption. The click
 * handler moves position within the list bounds or starts a download through GalleryViewModel.
 */
package com.caldanex.milka.ui.galleryslider

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.caldanex.milka.R
import com.caldanex.milka.ui.gallery.model.GalleryDataModel
import com.caldanex.milka.ui.gallery.viewmodel.GalleryViewModel
import com.caldanex.milka.utils.BindingAdapters

/**
 * Shows one image of the "list" extra at a time, starting at "position", with previous and next
 * controls. Download hands the shown image's URL to GalleryViewModel.downloadImage.
 */
class GallerySliderActivity : AppCompatActivity() {

    private lateinit var galleryList: ArrayList<GalleryDataModel>
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_slider)

        // The "list" extra is required: without it the non-null assertion throws while the screen
        // is being created.
        galleryList = intent.getParcelableArrayListExtra<GalleryDataModel>("list")!!
        position = intent.getIntExtra("position", 0)
        showImage()
    }

    private fun showImage() {
        BindingAdapters.imageUrl(findViewById<ImageView>(R.id.imageView), galleryList[position].image)
        // The caption is one-based, so position 0 of 5 images shows "1/5".
        findViewById<TextView>(R.id.txt_title).text = "${position + 1}/${galleryList.size}"
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> {
                onBackPressed()
            }
            R.id.txt_previous -> {
                if (position > 0) {
                    position--
                    showImage()
                }
            }
            R.id.txt_next -> {
                // Together with the check on previous, this keeps position between 0 and size - 1,
                // so taps past either end do nothing.
                if (position < galleryList.size - 1) {
                    position++
                    showImage()
                }
            }
            R.id.txt_download -> {
                ViewModelProviders.of(this).get(GalleryViewModel::class.java)
                    .downloadImage(galleryList[position].image)
            }
        }
    }
}

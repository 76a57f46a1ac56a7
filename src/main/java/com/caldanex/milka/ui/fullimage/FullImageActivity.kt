/*
 * Shows one image full-screen under a title, both read from the launching intent's "title" and
 * "image" extras. The image is loaded through BindingAdapters.imageUrl, and a click on img_back
 * reaches onClick, which calls onBackPressed.
 */
package com.caldanex.milka.ui.fullimage

import android.os.Bundle
import android.view.View

import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.utils.BindingAdapters

import kotlinx.android.synthetic.main.activity_full_image.*

class FullImageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_image)
        txt_title.text = intent.getStringExtra("title")

        BindingAdapters.imageUrl(imageView, intent.getStringExtra("image"))
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> {
                onBackPressed()
            }
        }
    }
}

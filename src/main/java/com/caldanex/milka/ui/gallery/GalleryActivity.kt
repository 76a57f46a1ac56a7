/*
 * Shows a two-column grid of gallery images loaded from the server, opens a slider at the tapped
 * image, and lets users of type "1" upload a cropped image or delete one after confirming.
 * onCreate calls galleryApi, whose response installs a fresh GalleryAdapter. An upload runs from
 * the crop screen's result in onActivityResult to uploadImageApi, and a successful upload reloads
 * the gallery. A delete stores the long-pressed item in galleryDataModel, then the dialog's yes
 * button calls deleteimageApi, whose response removes that same item. Every request runs on the io
 * scheduler and is observed on the main thread, and each showProgress is ended by hideProgress in
 * the response or error handler.
 */
package com.caldanex.milka.ui.gallery

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.gallery.model.GalleryDataModel
import com.caldanex.milka.ui.gallery.model.GalleryModel
import com.caldanex.milka.ui.galleryslider.GallerySliderActivity
import com.caldanex.milka.utils.GridSpacingItemDecoration
import com.caldanex.milka.utils.RecyclerItemClickListener
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.show
import com.caldanex.milka.utils.showToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class GalleryActivity : BaseActivity() {

    /**
     * Set by onLongClickOnImage before the confirm dialog opens, then read by both the delete
     * request and its response handler.
     */
    lateinit var galleryDataModel: GalleryDataModel

    /**
     * Assigned only when a non-empty gallery arrives, and each successful reload replaces it, so
     * row clicks and deletes use the latest list.
     */
    lateinit var galleryAdapter: GalleryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)

        val txtTitle: TextView = findViewById(R.id.txt_title)
        txtTitle.text = "Gallery"

        // show() on the upload icon runs only for the exact stored value "1"; a missing value
        // defaults to "" and skips it.
        val userType = sessionManager.get(sessionManager.user_type, "")
        if (userType == "1") {
            val imgUploadGallery: ImageView = findViewById(R.id.img_uploadGallery)
            imgUploadGallery.show()
        }

        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 30, true))

        galleryApi()
        findViewById<RecyclerView>(R.id.recyclerView).addOnItemTouchListener(
            RecyclerItemClickListener(
                this,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // Sends the adapter's whole list plus the tapped index so the slider can
                        // start at that image; the cast needs the list to be an ArrayList at
                        // runtime.
                        intent = Intent(this@GalleryActivity, GallerySliderActivity::class.java)
                        intent.putParcelableArrayListExtra(
                            "list",
                            galleryAdapter.galleryList as ArrayList
                        )
                        intent.putExtra("position", position)
                        startActivity(intent)
                    }
                })
        )

    }

    fun onClick(view: View) {
        // Dispatches on view id; clicks on any other id do nothing.
        when (view.id) {

            R.id.img_back -> {
                onBackPressed()
            }
            R.id.img_uploadGallery -> {
                onImagePicker()
            }
        }
    }

    fun onImagePicker() {
        CropImage.activity()
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled crop or a result for another request code is ignored, so only a finished
        // crop starts an upload.
        if (resultCode == RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            val resultUri = result.uri
            uploadImageApi(resultUri)
        }
    }

    /**
     * Keeps the chosen item so the confirm button later knows which id to delete.
     */
    fun onLongClickOnImage(galleryDataModel: GalleryDataModel): Boolean {
        this.galleryDataModel = galleryDataModel
        alertDeleteImage()
        return false
    }

    private fun alertDeleteImage() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setIcon(R.mipmap.app_icon)
        alertDialog.setTitle(getString(R.string.alert))
        alertDialog.setMessage(getString(R.string.alert_delete_image))
        // Back and outside taps cannot close the dialog, so it ends only through yes or no.
        alertDialog.setCancelable(false)
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.yes),
            DialogInterface.OnClickListener { dialog, which -> deleteimageApi() })
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.no),
            DialogInterface.OnClickListener { dialogInterface, i -> alertDialog.dismiss() })
        alertDialog.show()
    }

    private fun deleteimageApi() {
        showProgress()
        // Deletes by the id of the item stored at long-press time.
        val observable = requestInterface.deleteimage(galleryDataModel.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                handleResponseDeleteImage(it)
            },
            {
                handleError(it)
            }
        )
    }

    private fun handleResponseDeleteImage(statusModel: StatusModel) {
        hideProgress()
        println("Response "+Gson().toJson(statusModel))
        if (statusModel.status == 1) {
            // Finds the stored item in the current list by indexOf, then removes and animates only
            // that row instead of reloading the whole grid.
            val position = galleryAdapter.galleryList.indexOf(galleryDataModel)
            (galleryAdapter.galleryList as ArrayList).removeAt(position)
            galleryAdapter.notifyItemRemoved(position)
        } else {
            showToast(this, statusModel.msg)
        }
    }

    private fun galleryApi() {
        showProgress()
        val observable = requestInterface.gallery().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                handleResponse(it)
            },
            {
                handleError(it)
            }
        )
    }

    private fun handleResponse(galleryModel: GalleryModel) {
        hideProgress()
        println("Response "+ Gson().toJson(galleryModel))
        // An empty result keeps any earlier adapter on screen and only shows a toast.
        if (galleryModel.data.size > 0) {
            galleryAdapter = GalleryAdapter(galleryModel.data)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = galleryAdapter
        } else {
            showToast(this, "Gallery not found.")
        }
    }

    private fun uploadImageApi(imageUri: Uri?) {
        showProgress()

        // Uses the crop result's URI path as a file path; the non-null assertion throws if no URI
        // came back.
        val file = File(imageUri!!.path)
        val requestBody  = RequestBody.create(MediaType.parse("image/*"), file)
        // Sends the file under the multipart field "image" with its own file name.
        val image = MultipartBody.Part.createFormData("image", file.name, requestBody)

        // Sends the stored userId with the upload, or "" when none is saved.
        val observable = requestInterface.uploadimage(sessionManager.get(sessionManager.userId, ""), image).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                handleResponse(it)
            },
            {
                handleError(it)
            }
        )
    }

    /**
     * The upload observable emits a StatusModel, so handleResponse(it) in uploadImageApi resolves
     * to this overload, while the GalleryModel overload serves galleryApi. On status 1 it reloads
     * the gallery, which builds a new adapter.
     */
    private fun handleResponse(statusModel: StatusModel) {
        hideProgress()
        println("Response "+Gson().toJson(statusModel))
        if (statusModel.status == 1) {
            showToast(this, statusModel.msg)
            galleryApi()
        } else {
            showToast(this, statusModel.msg)
        }
    }

    private fun handleError(error: Throwable) {
        // Failures only hide the spinner and print the stack trace; the user gets no message.
        error.printStackTrace()
        hideProgress()
    }

}

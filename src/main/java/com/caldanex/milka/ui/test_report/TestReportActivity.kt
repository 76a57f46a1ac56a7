/*
 * Shows test-report images in a grid. onCreate loads them through getreportgallery, a tap opens
 * GallerySliderActivity on the current rows, and a long press confirms and then deletes one image.
 * The upload button, shown only to user type "1", runs the crop picker and sends the result as a
 * multipart upload. A successful delete removes the one row locally, while a StatusModel reply
 * with status 1 reloads the list. Each request shows the progress dialog first and hides it in its
 * success or error handler.
 */
package com.caldanex.milka.ui.test_report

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
import com.caldanex.milka.ui.gallery.GalleryAdapter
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

/**
 * The test-report twin of GalleryActivity: the same grid rows (GalleryAdapter, bound through
 * activityTestReport), on getreportgallery, uploadtestimage and deletetestimage.
 */
class TestReportActivity : BaseActivity() {

    /**
     * The image chosen for deletion; set by onLongClickOnImage and read by the delete request and
     * its reply handler.
     */
    lateinit var galleryDataModel: GalleryDataModel

    /**
     * Replaced by a new adapter on every non-empty load; a delete edits its list instead of
     * reloading.
     */
    lateinit var galleryAdapter: GalleryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_report)

        val txtTitle: TextView = findViewById(R.id.txt_title)
        txtTitle.text = "Test Report"

        val userType = sessionManager.mSharedPreferences.getString(sessionManager.user_type, "")
        // A missing user type reads as "", which also keeps the button hidden.
        if (userType == "1") {
            val imgUploadGallery: ImageView = findViewById(R.id.img_uploadGallery)
            imgUploadGallery.show()
        }

        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 30, true))

        testReportApi()
        recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(
                this,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        intent = Intent(this@TestReportActivity, GallerySliderActivity::class.java)
                        // The slider gets a copy of the current rows, and the tapped index becomes
                        // its start position.
                        intent.putParcelableArrayListExtra("list", ArrayList(galleryAdapter.galleryList))
                        intent.putExtra("position", position)
                        startActivity(intent)
                    }
                })
        )
    }

    fun onClick(view: View) {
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
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            uploadImageApi(result.uri)
        }
    }

    /**
     * Remembers the pressed row's model for the delete request, then asks for confirmation.
     */
    fun onLongClickOnImage(galleryDataModel: GalleryDataModel?): Boolean {
        this.galleryDataModel = galleryDataModel!!
        alertDeleteImage()
        return false
    }

    private fun alertDeleteImage() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setIcon(R.mipmap.app_icon)
        alertDialog.setTitle(getString(R.string.alert))
        alertDialog.setMessage(getString(R.string.alert_delete_image))
        alertDialog.setCancelable(false)
        // Only the positive button sends the delete request; the dialog cannot be cancelled by
        // back or outside taps, so the user must answer.
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.yes),
            DialogInterface.OnClickListener { dialog, which -> deleteTestImageApi() })
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.no),
            DialogInterface.OnClickListener { dialogInterface, i -> alertDialog.dismiss() })
        alertDialog.show()
    }

    private fun deleteTestImageApi() {
        showProgress()
        requestInterface.deletetestimage(galleryDataModel.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleResponseDeleteImage(it) }, { handleError(it) })
    }

    private fun handleResponseDeleteImage(statusModel: StatusModel) {
        hideProgress()
        println("Response " + Gson().toJson(statusModel))
        // On success the row is removed from a copy of the list, the copy replaces the adapter's
        // list, and only that one item is notified, so the other rows stay in place; for example,
        // deleting index 2 of 5 leaves 4 rows.
        if (statusModel.status == 1) {
            val list = ArrayList(galleryAdapter.galleryList)
            val position = list.indexOf(galleryDataModel)
            list.removeAt(position)
            galleryAdapter.galleryList = list
            galleryAdapter.notifyItemRemoved(position)
        } else {
            showToast(this, statusModel.msg)
        }
    }

    private fun testReportApi() {
        showProgress()
        requestInterface.getreportgallery()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleResponse(it) }, { handleError(it) })
    }

    private fun handleResponse(galleryModel: GalleryModel) {
        hideProgress()
        println("Response " + Gson().toJson(galleryModel))
        // An empty result keeps whatever adapter the grid already had and only shows a toast.
        if (galleryModel.data.size > 0) {
            galleryAdapter = GalleryAdapter(galleryModel.data)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = galleryAdapter
        } else {
            showToast(this, "Test report not found.")
        }
    }

    private fun uploadImageApi(imageUri: Uri?) {
        showProgress()

        // The Uri's path is read as a local file path, and the file is sent as the multipart
        // "image" part with a generic image type.
        val file = File(imageUri!!.path)
        val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
        val image = MultipartBody.Part.createFormData("image", file.name, requestBody)

        // The stored user id goes with the image; a missing id is sent as the empty string.
        requestInterface.uploadtestimage(sessionManager.mSharedPreferences.getString(sessionManager.userId, ""), image)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleResponse(it) }, { handleError(it) })
    }

    /**
     * A StatusModel reply always shows the server message, and status 1 reloads the full list from
     * getreportgallery.
     */
    private fun handleResponse(statusModel: StatusModel) {
        hideProgress()
        println("Response " + Gson().toJson(statusModel))
        showToast(this, statusModel.msg)
        if (statusModel.status == 1) {
            testReportApi()
        }
    }

    /**
     * Shared error path for every request: it prints the error and hides the dialog, with no
     * message to the user.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        hideProgress()
    }
}

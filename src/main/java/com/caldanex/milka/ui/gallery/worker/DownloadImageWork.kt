/*
 * Runs as a background job that downloads the image at the URL in its input and passes the bitmap
 * to writeBitmapToFile. It then decodes the written result back and inserts it into the device's
 * MediaStore image collection. On success, the MediaStore URI string is returned under the same
 * KEY_IMAGE_URI key the input used, so observers of the OUTPUT tag can read it from WorkInfo.
 * Every other path ends in failure.
 */
package com.caldanex.milka.ui.gallery.worker

import android.content.ContentValues.TAG
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DownloadImageWork(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    private val Title = "Blurred Image"
    /**
     * Formats the insertion time, which is stored as the MediaStore image description, using the
     * device's default locale.
     */
    private val dateFormatter = SimpleDateFormat("yyyy.MM.dd 'at' HH:mm:ss z", Locale.getDefault())

    override fun doWork(): Result {

        val appContext = applicationContext

        // This is null if the key is missing; URL then throws and the catch below turns that into
        // failure.
        val resourceUri = inputData.getString("KEY_IMAGE_URI")

        try {
            val url = URL(resourceUri)

            var inputStream = url.openStream()
            var bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()

           val outputUri = writeBitmapToFile(appContext,bitmap)

            // Reads back the URI that writeBitmapToFile returned, so MediaStore receives that
            // written copy rather than the downloaded bitmap.
            val inputstreamOutput = applicationContext.contentResolver.openInputStream(outputUri)

            val bitmapOutput = BitmapFactory.decodeStream(inputstreamOutput)
            inputstreamOutput?.close()

            // insertImage returns the new image's URI string, or null if it could not be stored.
            val imageUrl = MediaStore.Images.Media.insertImage(
                applicationContext.contentResolver,
                bitmapOutput,
               Title,
                dateFormatter.format(Date())
            )

            if (!imageUrl.isNullOrEmpty()) {
                val output = workDataOf("KEY_IMAGE_URI" to imageUrl)
                return Result.success(output)
            } else {
                Log.e(TAG, "Writing to MediaStore failed")
                return Result.failure()
            }
        } catch (e : Exception) {
            // Any exception from the download, decode, file write or insert is logged here, and
            // control falls through to failure; failure is not retried.
            Log.d(TAG, "Exception 1, Something went wrong!")
            e.printStackTrace()
        }

        return Result.failure()
    }

    private fun createData(bitmap: Bitmap):Data {
        val outputUri = writeBitmapToFile(applicationContext,bitmap)

        val output = workDataOf("KEY_IMAGE_URI" to outputUri.toString())

        return output
    }

}

/*
 * Queues a one-time image download through WorkManager and exposes the status of every job tagged
 * OUTPUT as LiveData, so the UI can observe results. downloadImage stores the URL in the input
 * Data under KEY_IMAGE_URI, the key the worker reads.
 */
package com.caldanex.milka.ui.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.caldanex.milka.ui.gallery.worker.DownloadImageWork

class GalleryViewModel() : ViewModel() {

    var workManager: WorkManager

    var outputworktag:LiveData<List<WorkInfo>>

    init {
        workManager = WorkManager.getInstance()
        // This covers all work with the OUTPUT tag, including finished entries that WorkManager
        // still keeps.
        outputworktag = workManager.getWorkInfosByTagLiveData("OUTPUT")
    }

    fun downloadImage(imageUrl: String) {

        val downdloadImageRequest = OneTimeWorkRequest.Builder(
            DownloadImageWork::class.java).setInputData(createInputDataForUri(imageUrl)).addTag("OUTPUT").build()

        // REPLACE under a single unique name cancels any pending or running download when a new
        // one is queued, so only the latest URL is processed.
        val workContinuation = workManager.beginUniqueWork("image_manipulation_work",
            ExistingWorkPolicy.REPLACE,downdloadImageRequest)
        workContinuation.enqueue()
    }

    private fun createInputDataForUri(imageUrl :String): Data {
        val builder = Data.Builder()
        builder.putString("KEY_IMAGE_URI", imageUrl)
        return builder.build()
    }


}

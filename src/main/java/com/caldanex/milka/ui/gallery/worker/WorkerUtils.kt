package com.caldanex.milka.ui.gallery.worker

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Writes the bitmap as a PNG file under the app's files directory and returns the file's Uri.
 */
fun writeBitmapToFile(applicationContext: Context, bitmap: Bitmap): Uri {
    val outputDir = File(applicationContext.filesDir, "gallery_outputs")
    if (!outputDir.exists()) {
        outputDir.mkdirs()
    }
    val outputFile = File(outputDir, "gallery-image-${UUID.randomUUID()}.png")
    FileOutputStream(outputFile).use { out ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, out)
    }
    return Uri.fromFile(outputFile)
}

/*
 * Pairs a file with its open output stream: save copies a response body into it, and the caller
 * closes the stream through close.
 */
package ru.fenmevio.express.utils.attachment

import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

class AttachFileOutputStream(
    val file: File,
    private val fos: FileOutputStream
) {

    fun save(response: ResponseBody){
        val byteStream = response.source()
        byteStream.inputStream().copyTo(fos)
        byteStream.close()
    }

    fun getFileLength() = file.length().toInt()

    fun close(){
        fos.close()
    }

}

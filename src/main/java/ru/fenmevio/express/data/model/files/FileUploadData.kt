/*
 * Turns headers of resumable upload responses into a FileUploadData. The first valueOf reads the
 * location and the resumable id and leaves done ranges empty. The second reads the location,
 * falling back to a given default, and passes the upload-ranges-done header to parseDoneRanges,
 * which hands the content and preview parts to parseRanges.
 */
package ru.fenmevio.express.data.model.files

import java.util.regex.Pattern

import okhttp3.ResponseBody

import retrofit2.Response

data class FileUploadData(
  val location: String,
  val resumableId: String,
  val doneRanges: Map<String, List<LongRange>>
) {
  companion object {
    private const val LOCATION_NAME = "location"
    private const val UPLOAD_RANGES_DONE_NAME = "upload-ranges-done"
    private const val UPLOAD_RESUMABLE_ID_NAME = "upload-resumable-id"

    /**
     * Splits on commas and then on dashes, keeping numeric parts: "0-10,20-30" gives 0..10 and
     * 20..30, a lone "5" gives 5..5, and null or non-numeric pieces give nothing.
     */
    private fun parseRanges(ranges: String?): List<LongRange> {
      if (ranges == null) return emptyList()
      return ranges.split(",")
        .map { it.split("-").mapNotNull(String::toLongOrNull) }
        .map {
          val start = it.firstOrNull()
          val end = it.lastOrNull()

          if (start != null && end != null) start..end else null
        }
        .filterNotNull()
    }

    /**
     * Парсит диапазоны завершенных файлов
     *
     * Формат: content=61034-225287;preview=0-2048
     *
     * @param doneRanges Строка диапазонов (заголовок upload-ranges-done)
     * @return Хэш-таблица, где каждый ключ ("content", "preview")
     * содержит список диапазонов
     */
    fun parseDoneRanges(doneRanges: String): Map<String, List<LongRange>> {
      // Group 3 holds the preview ranges and is null when the preview part is absent.
      val pattern = Pattern.compile("content=([0-9\\-,]*)(;preview=([0-9\\-,]*))?")
      val matcher = pattern.matcher(doneRanges)
      val result = hashMapOf<String, List<LongRange>>()

      // With no match, such as for an empty header, the map has no keys at all.
      if (matcher.find()) {
        result["content"] = parseRanges(matcher.group(1))
        result["preview"] = parseRanges(matcher.group(3))
      }

      return result
    }

    fun valueOf(response: Response<ResponseBody>): FileUploadData {
      return FileUploadData(
        response.headers()
          .get(LOCATION_NAME)
          .orEmpty(),
        response.headers()
          .get(UPLOAD_RESUMABLE_ID_NAME)
          .orEmpty(),
        emptyMap()
      )
    }

    fun valueOf(response: Response<Void>, defaultLocation: String): FileUploadData {
      return FileUploadData(
        response.headers()
          .get(LOCATION_NAME)
          ?: defaultLocation,
        "",
        parseDoneRanges(response.headers().get(UPLOAD_RANGES_DONE_NAME).orEmpty())
      )
    }
  }
}

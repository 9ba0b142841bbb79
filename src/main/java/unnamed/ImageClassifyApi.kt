/*
 * Declares a Retrofit endpoint that posts a ScanRequest as the body and suspends until it gets the
 * wrapped ScanResponse.
 */
package unnamed

import com.torrerix.component.data.Response
import com.torrerix.component.data.ScanRequest
import com.torrerix.component.data.ScanResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ImageClassifyApi {
    @POST("/callshow-account/openapi/auditPageThirdApi/baiduImageClassify/advancedGeneral")
    suspend fun advancedGeneral(@Body request: ScanRequest): Response<ScanResponse>
}

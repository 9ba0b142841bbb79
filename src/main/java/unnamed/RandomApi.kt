/*
 * Retrofit service with one GET request whose response is typed as ChouData.
 */
package unnamed

import com.torrerix.component.data.ChouData
import retrofit2.Call
import retrofit2.http.GET

interface RandomApi

{
 @GET("api/wenchangdijunrandom")
 fun fetchRandom():Call<ChouData>


}

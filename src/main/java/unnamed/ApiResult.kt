/*
 * Holds a response's numeric code, message and typed payload as one immutable value.
 */
package unnamed

data class ApiResult<T>(
    val code: Int,
    val message: String,
    val data: T
)

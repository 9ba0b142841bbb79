/*
 * Groups status codes: 200 for success and 500 for server error, with negative values for failed
 * and unknown.
 */
package unnamed

/**
 * 状态码
 */
object StatusCodes {
    const val SUCCESS = 200

    const val FAILED = -2

    const val UNKNOWN = -1

    const val SERVER_ERROR = 500
}

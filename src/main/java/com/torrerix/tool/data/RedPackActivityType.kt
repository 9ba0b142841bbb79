package com.torrerix.tool.data

/** What the red-packet cover screen shows: a cover to save, an upload, covers to page through, the cover list, the own covers. */
enum class RedPackActivityType { SAVE, UPLOAD, DOWNLOAD, IV_LIST, CUSTOM_LIST }

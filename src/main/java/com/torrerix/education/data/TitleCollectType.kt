package com.torrerix.education.data

/** What a tab of the collection shows: collected exam titles, collected articles, or a schedule. */
enum class TitleCollectType { Title, Consult, Schedule }

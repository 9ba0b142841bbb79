package com.torrerix.education.data

/** The kind of a bank's exam under which its questions are collected; its value names the collection. */
enum class TitleType {
    None, QualityMiddle, QualityPrimary, QualityKindergarten, KnowledgePrimary, KnowledgeKindergarten, KnowledgeMiddle,
    TextDocuments, Presentations, SpreadSheet;

    val value: String get() = name
}

package com.torrerix.education.data

/** The question-bank practice's page data: its three banks' requests (TiKuHttpData as JSON), its colours and pictures. */
class ZhengFengExmViewData : AnswerViewData() {
    var docColor: String = ""
    var tiku1: String = ""
    var tiku2: String = ""
    var tiku3: String = ""
    var starImgUrl: String = ""
    var wrongImgUrl: String = ""
    var killImgUrl: String = ""
    var progressImgUrl: String = ""
    var goImgUrl1: String = ""
    var goImgUrl2: String = ""
}

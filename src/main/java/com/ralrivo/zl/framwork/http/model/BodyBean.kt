/*
 * Response model that adds a nullable typed body to VModel.
 */
package com.ralrivo.zl.framwork.http.model

class BodyBean<T>(var body: T? = null) : VModel() {

}

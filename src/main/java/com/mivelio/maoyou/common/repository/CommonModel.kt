/*
 * Declares a class with no members except an empty companion object.
 */
package com.mivelio.maoyou.common.repository

class CommonModel {
    companion object
}

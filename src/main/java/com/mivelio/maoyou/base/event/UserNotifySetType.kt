/*
 * Declares an empty class with no fields, so an instance carries only its type.
 */
package com.mivelio.maoyou.base.event

class UserNotifySetType

// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat.enums), written from the app's calls.
package com.lzf.easyfloat.enums

/** DEFAULT: stays where dropped; RESULT_HORIZONTAL: snaps to the nearer left/right edge after a drag. */
enum class SidePattern { DEFAULT, RESULT_HORIZONTAL }

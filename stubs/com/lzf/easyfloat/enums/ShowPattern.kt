// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat.enums), written from the app's calls.
package com.lzf.easyfloat.enums

/** ALL_TIME: the float follows the user into every activity of the app. */
enum class ShowPattern { ALL_TIME }

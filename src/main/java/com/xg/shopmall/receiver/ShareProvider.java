/*
 * Empty subclass of the androidx FileProvider; all behavior comes from the parent class.
 */
package com.xg.shopmall.receiver;

import androidx.core.content.FileProvider;

public class ShareProvider extends FileProvider {
}

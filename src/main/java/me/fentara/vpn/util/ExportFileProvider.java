/*
 * Inherits all FileProvider behaviour unchanged and adds no members of its own.
 */
package me.fentara.vpn.util;

import androidx.core.content.FileProvider;

public final class ExportFileProvider extends FileProvider {
}

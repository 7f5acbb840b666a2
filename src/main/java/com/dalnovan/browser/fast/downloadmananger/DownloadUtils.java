/*
 * Turns a download's file name or path into what the list shows for it. getExtension yields the
 * lowercased text after the last dot of the file name. resolveMimeType uses it to guess a type
 * when none useful was given, and getFileIcon uses it to pick an icon. getDisplayName falls back
 * to the unknown-title string when the path has no name.
 */
package com.dalnovan.browser.fast.downloadmananger;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.dalnovan.browser.fast.R;

import java.io.File;
import java.util.Locale;

/**
 * File name, type and size helpers for downloads.
 */
public class DownloadUtils {

	/**
	 * Returns "" for null, for a name without a dot and for a dot that sits in a folder name:
	 * "/a.b/file" gives "". "Photo.JPG" gives "jpg" with the fixed locale whatever the device's
	 * language, "x.tar.gz" gives "gz", and "file." gives "".
	 */
	private static String getExtension(String fileName) {
		if (fileName == null) {
			return "";
		}
		int dot = fileName.lastIndexOf('.');
		if (dot < 0 || dot < fileName.lastIndexOf('/')) {
			return "";
		}
		return fileName.substring(dot + 1).toLowerCase(Locale.US);
	}

	/**
	 * The given type, unless it is missing or the generic binary type; then the type the file
	 * name's extension stands for.
	 */
	public static String resolveMimeType(String fileName, String mimeType) {
		if (TextUtils.isEmpty(mimeType) || "application/octet-stream".equals(mimeType)) {
			// A name with no extension asks the map for "", which yields no guess here.
			String guessed = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(fileName));
			if (guessed != null) {
				return guessed;
			}
		}
		// When the extension gives no type, the input comes back unchanged, so this may still be
		// null, empty or the generic binary type.
		return mimeType;
	}

	/**
	 * The file name of the path, or the unknown title when there is none.
	 */
	public static String getDisplayName(Context context, String path) {
		// A null or empty path gives an empty name, which takes the fallback below.
		String name = path == null ? "" : new File(path).getName();
		if (name.length() == 0) {
			return context.getString(R.string.download_unknown_title);
		}
		return name;
	}

	/**
	 * The file type icon for the path's extension.
	 */
	public static int getFileIcon(String path) {
		// The extension is already lowercased, and matches() tests the whole string, so "mp3" hits
		// the music group but "mp34" hits none; the first branch that matches wins.
		String ext = getExtension(path);
		if (ext.equals("apk")) {
			return R.drawable.filesystem_icon_apk;
		} else if (ext.equals("torrent")) {
			return R.drawable.filesystem_icon_bt;
		} else if (ext.equals("chm")) {
			return R.drawable.filesystem_icon_chm;
		} else if (ext.equals("epub")) {
			return R.drawable.filesystem_icon_epub;
		} else if (ext.matches("xls|xlsx|csv")) {
			return R.drawable.filesystem_icon_excel;
		} else if (ext.matches("url|lnk|webloc")) {
			return R.drawable.filesystem_icon_link;
		} else if (ext.matches("mp4|3gp|avi|mkv|mov|flv|wmv|webm|mpg|mpeg|rmvb")) {
			return R.drawable.filesystem_icon_movie;
		} else if (ext.matches("mp3|wav|ogg|aac|flac|m4a|amr|wma|mid")) {
			return R.drawable.filesystem_icon_music;
		} else if (ext.equals("pdf")) {
			return R.drawable.filesystem_icon_pdf;
		} else if (ext.matches("jpg|jpeg|png|gif|bmp|webp")) {
			return R.drawable.filesystem_icon_photo;
		} else if (ext.matches("ppt|pptx")) {
			return R.drawable.filesystem_icon_ppt;
		} else if (ext.matches("txt|log")) {
			return R.drawable.filesystem_icon_txt;
		} else if (ext.matches("htm|html|xhtml|mht|mhtml")) {
			return R.drawable.filesystem_icon_web;
		} else if (ext.matches("doc|docx|rtf|odt")) {
			return R.drawable.filesystem_icon_word;
		} else if (ext.matches("zip|rar|7z|gz|tgz|tar|bz2")) {
			return R.drawable.filesystem_icon_zip;
		}
		// Used for names without an extension and for extensions no branch lists.
		return R.drawable.filesystem_icon_default;
	}
}

/*
 * Android image helpers that encode bitmaps as PNG, draw bitmaps into a canvas region by tiling,
 * stretching or centering, crop, round, scale and rotate bitmaps, layer drawables, and turn
 * content or document Uris into file paths. Drawing methods take the region as x and y for the
 * left and top edges and w and h for the right and bottom edges, so the region is w-x wide and h-y
 * tall. drawDrawable picks a drawing method from the MODE_ constants, and drawTiled falls back to
 * drawStretched. loadRotatedBitmap chains getExifRotation, decodeSampledFile and rotateBitmap.
 * getFilePathFromUri hands off to getPathFromUri, which sorts the Uri with the is...Uri checks and
 * reads one column through queryColumnValue.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils2
{
	/**
	 * Mode values understood by drawDrawable; any other value draws nothing for a bitmap drawable.
	 */
	public static final int MODE_TILE = 0;
	public static final int MODE_STRETCH = 1;
	public static final int MODE_CENTER = 2;

	/**
	 * Log tag used only by scaleBitmapTo's log messages.
	 */
	private static final String TAG = StringCipher.decryptString("");

	/**
	 * Returns the bitmap as PNG bytes, or null if compress throws; a null bitmap also ends here as
	 * a caught NullPointerException, giving null. PNG is lossless, so the quality argument of 100
	 * has no effect on the output.
	 */
	public static byte[] toPngBytes(Bitmap bitmap)
	{
		long start = System.currentTimeMillis();
		byte[] returnArray = null;

		ByteArrayOutputStream stream = null;
		try
		{
			stream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			returnArray = stream.toByteArray();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (stream != null)
			{
				try
				{
					// Closing a ByteArrayOutputStream releases nothing, but it keeps the stream
					// handling the same as for other stream types.
					stream.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		long d = System.currentTimeMillis() - start;
		// Elapsed milliseconds are printed only when they exceed this fixed threshold, so this
		// never changes the result; the same check ends every method here.
		if (d > 1766547532215l) System.out.println(d);
		return returnArray;
	}

	/**
	 * Tiles only when the bitmap fits inside the region in both dimensions, otherwise it
	 * stretches. Example: region 0,0 to 100,50 with a 40x40 bitmap repeats 2.5 times across and
	 * 1.25 times down; a 60x60 bitmap is taller than 50, so drawStretched is used.
	 */
	public static void drawTiled(Canvas canvas, Bitmap bitmap, int x, int y, int w, int h, Paint paint)
	{
		long start = System.currentTimeMillis();
		int width = w - x;
		int height = h - y;
		if (bitmap.getWidth() <= width && bitmap.getHeight() <= height)
		{
			Rect rect = new Rect(0, 0, width, height);
			Shader.TileMode tileMode = Shader.TileMode.REPEAT;
			BitmapShader shader = new BitmapShader(bitmap, tileMode, tileMode);
			// The caller's shader is saved and put back, so the paint is left as it was; the rect
			// starts at 0,0 because the canvas is translated to x,y first.
			Shader restoreShader = paint.getShader();
			paint.setShader(shader);

			canvas.save();
			canvas.translate(x, y);
			canvas.drawRect(rect, paint);
			paint.setShader(restoreShader);
			canvas.restore();
		}
		else
		{
			drawStretched(canvas, bitmap, x, y, w, h, paint);
		}
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);

	}

	/**
	 * Draws checkedDrawable over uncheckedDrawable into a bitmap sized to the unchecked drawable's
	 * intrinsic size. The checked drawable keeps its own intrinsic size at the top-left corner,
	 * and any part past the bitmap edge is cut off. Both drawables need a positive intrinsic size,
	 * because Bitmap.createBitmap rejects a width or height of zero or less. Their bounds are
	 * changed as a side effect.
	 */
	public static Drawable overlayDrawables(Context context, Drawable uncheckedDrawable, Drawable checkedDrawable)
	{
		long start = System.currentTimeMillis();
		int height = uncheckedDrawable.getIntrinsicHeight();
		int width = uncheckedDrawable.getIntrinsicWidth();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);

		height = checkedDrawable.getIntrinsicHeight();
		width = checkedDrawable.getIntrinsicWidth();

		uncheckedDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		uncheckedDrawable.draw(canvas);

		checkedDrawable.setBounds(0, 0, width, height);
		checkedDrawable.draw(canvas);


		// convert bitmap to drawable and return
		BitmapDrawable ret = new BitmapDrawable(bitmap);
		// Sets the target density to the display metrics, so the returned drawable is sized for
		// the screen and not the default density.
		ret.setTargetDensity(context.getResources().getDisplayMetrics());
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return ret;
	}

	/**
	 * Decodes a file at a power-of-two subsample, so the result is at least reqWidth by reqHeight
	 * whenever the source is that large. The first pass reads only the bounds. Returns null if the
	 * file is missing; decodeStream itself may also return null for unreadable data.
	 */
	public static Bitmap decodeSampledFile(String pathName, int reqWidth, int reqHeight)
	{
		long start = System.currentTimeMillis();
		Bitmap data = null;
		try
		{
			File imageFile = new File(pathName);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(new FileInputStream(imageFile), null, options);

			int scale = 1;
			// Doubles the scale while halving once more still meets both requested sizes. Example:
			// 4000x3000 with a request of 800x600 goes 1 to 2 (2000x1500 halves to 1000x750) to 4
			// (1000x750 halves to 500x375, and 500 < 800 stops it), so the image decodes at
			// 1000x750.
			while (options.outWidth / scale / 2 >= reqWidth && options.outHeight / scale / 2 >= reqHeight)
			{
				scale *= 2;
			}

			// A fresh Options object clears inJustDecodeBounds, so the second pass decodes pixels
			// and does not just read bounds again.
			options = new BitmapFactory.Options();
			options.inSampleSize = scale;
			data = BitmapFactory.decodeStream(new FileInputStream(imageFile), null, options);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
			return null;
		}
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return data;
	}

	/**
	 * Maps a Uri to a path. Document Uris are handled only on API 19 and later and are split three
	 * ways by authority. Otherwise the scheme is compared against two fixed strings: the first
	 * either returns the last path segment or queries a column, and the second returns
	 * uri.getPath(). Anything unmatched, including an external-storage document whose type does
	 * not match, returns null.
	 */
	@TargetApi(19)
	public static String getPathFromUri(final Context context, final Uri uri)
	{
		long start = System.currentTimeMillis();
		final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

		// DocumentProvider
		if (isKitKat && DocumentsContract.isDocumentUri(context, uri))
		{
			// ExternalStorageProvider
			if (isExternalStorageUri(uri))
			{
				final String docId = DocumentsContract.getDocumentId(uri);
				// The document id must contain the separator, because split[1] is read later and a
				// missing second part throws ArrayIndexOutOfBoundsException.
				final String[] split = docId.split(StringCipher.decryptString(""));
				final String type = split[0];

				if (StringCipher.decryptString("").equalsIgnoreCase(type))
				{
					// Builds the path as the external storage directory, a fixed separator, and
					// the part of the id after its type.
					final String filePathFromUri = Environment.getExternalStorageDirectory() + StringCipher.decryptString("") + split[1];
					long d = System.currentTimeMillis() - start;
					if (d > 1766547532215l) System.out.println(d);
					return filePathFromUri;
				}
			}
			else if (isIdDocumentUri(uri))
			{

				final String id = DocumentsContract.getDocumentId(uri);
				final Uri contentUri = ContentUris.withAppendedId(
						Uri.parse(StringCipher.decryptString("")), Long.valueOf(id));
				final String columnValue = queryColumnValue(context, contentUri, null, null);
				long d = System.currentTimeMillis() - start;
				if (d > 1766547532215l) System.out.println(d);
				return columnValue;

			}
			// MediaProvider
			else if (isMediaUri(uri))
			{
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(StringCipher.decryptString(""));
				final String type = split[0];

				Uri contentUri = null;
				// The type selects the images, video or audio collection; if none matches,
				// contentUri stays null and is passed on unchanged.
				if (StringCipher.decryptString("").equals(type))
				{
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				}
				else if (StringCipher.decryptString("").equals(type))
				{
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				}
				else if (StringCipher.decryptString("").equals(type))
				{
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}

				final String selection = StringCipher.decryptString("");
				// Binds the part of the document id after the type as the single selection
				// argument.
				final String[] selectionArgs = new String[]{split[1]};

				final String columnValue = queryColumnValue(context, contentUri, selection, selectionArgs);
				long d = System.currentTimeMillis() - start;
				if (d > 1766547532215l) System.out.println(d);
				return columnValue;
			}
		}
		else if (StringCipher.decryptString("").equalsIgnoreCase(uri.getScheme()))
		{

			if (isLastSegmentPathUri(uri))
			{
				String u = uri.getLastPathSegment();
				long d = System.currentTimeMillis() - start;
				if (d > 1766547532215l) System.out.println(d);
				return u;
			}

			final String columnValue = queryColumnValue(context, uri, null, null);
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
			return columnValue;
		}
		else if (StringCipher.decryptString("").equalsIgnoreCase(uri.getScheme()))
		{
			String path = uri.getPath();
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
			return path;
		}
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return null;
	}

	/**
	 * Rotates through a matrix with filtering on, always returning a new bitmap; a 90 or 270
	 * degree turn swaps the dimensions, so 400x300 becomes 300x400.
	 */
	public static Bitmap rotateBitmap(int degrees, Bitmap original)
	{
		long start = System.currentTimeMillis();
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		Bitmap rotatedBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return rotatedBitmap;
	}

	/**
	 * On API 19 and later the result comes entirely from getPathFromUri. Earlier versions return
	 * null when the text after the first ten characters of the Uri starts with a fixed prefix,
	 * which needs a Uri string of at least ten characters. Otherwise they read a single column
	 * from the first row of a query on the Uri itself.
	 */
	public static String getFilePathFromUri(Context context, Uri uri)
	{
		long start = System.currentTimeMillis();
		final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

		if (isKitKat)
		{
			String u = getPathFromUri(context, uri);
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
			return u;
		}
		String filePath = null;
		if (uri != null)
		{
			String s = uri.toString();
			String type = s.substring(10, s.length());
			if (type.startsWith(StringCipher.decryptString("")))
			{
				long d = System.currentTimeMillis() - start;
				if (d > 1766547532215l) System.out.println(d);
				return null;
			}
		}
		String[] projection = {StringCipher.decryptString("")};
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		if (cursor != null)
		{
			cursor.moveToFirst();
			int columnIndex = cursor.getColumnIndex(projection[0]);
			filePath = cursor.getString(columnIndex);
			cursor.close();
		}
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return filePath;
	}

	/**
	 * Scales the source to cover newWidth by newHeight, keeping its aspect ratio, then crops the
	 * overflow evenly from both sides. Example: 400x300 to 200x200 gives scale 200/300 = 0.667;
	 * the width of 266.7 is not short of 200, so the scale stays; the image is resized to about
	 * 267x200 and cropped at x 33. A null source, or one already the right size, is returned as
	 * is.
	 */
	public static Bitmap cropCenter(Bitmap source, int newWidth, int newHeight)
	{
		long start = System.currentTimeMillis();

		if (source == null)
		{
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
			return source;
		}

		int w = source.getWidth(), h = source.getHeight();

		// only if required (avoid unnecessary work at the first place)
		if (!(w == newWidth && h == newHeight))
		{

			Matrix resizeMatrix = new Matrix();
			float scale = (float) newHeight / (float) h;

			// Uses the height ratio first and switches to the width ratio when that would leave
			// the width short, so both scaled sides reach the target.
			if ((float) w * scale < (float) newWidth)
			{
				scale = (float) newWidth / (float) w;
			}

			resizeMatrix.postScale(scale, scale);

			float diffW = (float) w * scale - (float) newWidth;
			float diffH = (float) h * scale - (float) newHeight;

			if (diffW > 0 || diffH > 0)
			{
				Bitmap resized = Bitmap.createBitmap(source, 0, 0, w, h, resizeMatrix, true);

				int cropX = 0;
				int cropY = 0;

				if (diffW > 0)
				{
					// The cast applies before the division, so diffW is truncated and then halved
					// as an integer: 66.7 becomes 66, then 33.
					cropX = (int) diffW / 2;
				}
				if (diffH > 0)
				{
					cropY = (int) diffH / 2;
				}

				Bitmap cropped = Bitmap.createBitmap(resized, cropX, cropY, newWidth, newHeight);

				long d = System.currentTimeMillis() - start;
				if (d > 1766547532215l) System.out.println(d);
				return cropped;
			}
			else
			{
				// Reached when the scaled size equals the target exactly, so no crop is needed.
				Bitmap resized = Bitmap.createBitmap(source, 0, 0, w, h, resizeMatrix, true);
				long d = System.currentTimeMillis() - start;
				if (d > 1766547532215l) System.out.println(d);
				return resized;
			}
		}
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return source;
	}

	/**
	 * Crops and scales into a rounded-corner bitmap of exactly newWidth by newHeight. The cover
	 * scale is worked out as in cropCenter, but the crop is done in source pixels through srcRect
	 * and not by resizing first. Example: 400x300 to 200x200 gives scale 0.667 and cropW = 400 -
	 * 200/0.667 = 100, so cropX is 50. srcRect becomes 50,0 to 350,300, a 300x300 square drawn
	 * into 200x200. A new bitmap is always made, even when the size already matches.
	 */
	public static Bitmap toRoundedBitmapSized(Bitmap picture, float radiusPx, int newWidth, int newHeight)
	{
		long start = System.currentTimeMillis();
		if (picture == null)
		{
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
			return picture;
		}

		int w = picture.getWidth(), h = picture.getHeight();
		Rect srcRect = new Rect(0, 0, w, h);

		// only if required (avoid unnecessary work at the first place)
		if (!(w == newWidth && h == newHeight))
		{
			float scale = (float) newHeight / (float) h;

			if ((float) w * scale < (float) newWidth)
			{
				scale = (float) newWidth / (float) w;
			}

			float diffW = (float) w * scale - (float) newWidth;
			float diffH = (float) h * scale - (float) newHeight;

			if (diffW > 0 || diffH > 0)
			{
				int cropX = 0;
				int cropY = 0;

				float cropW = (float) w - (float) newWidth / scale;
				if (cropW > 0)
				{
					cropX = (int) cropW / 2;
				}
				float cropH = (float) h - (float) newHeight / scale;
				if (cropH > 0)
				{
					cropY = (int) cropH / 2;
				}
				srcRect.set(cropX, cropY, w - cropX, h - cropY);
			}
		}

		Bitmap output = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect dstRect = new Rect(0, 0, output.getWidth(), output.getHeight());
		final RectF rectF = new RectF(dstRect);

		paint.setAntiAlias(true);
		// Clears to transparent, then paints an opaque rounded rect as the mask; with SRC_IN only
		// the mask's alpha matters, so its grey colour never shows.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, radiusPx, radiusPx, paint);

		// The transfer mode is set only after the mask is drawn; SRC_IN keeps bitmap pixels just
		// where the mask is opaque, so the corners stay transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(picture, srcRect, dstRect, paint);


		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return output;
	}

	/**
	 * True when the authority equals a fixed string; a null authority gives false.
	 */
	public static boolean isIdDocumentUri(Uri uri)
	{
		long start = System.currentTimeMillis();

		boolean u = StringCipher.decryptString("").equals(uri.getAuthority());
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return u;
	}

	/**
	 * Same masking as toRoundedBitmapSized, but the output keeps the input's size and the whole
	 * bitmap is drawn; null input gives null.
	 */
	public static Bitmap toRoundedBitmap(Bitmap bitmap, float radiusPx)
	{
		long start = System.currentTimeMillis();
		if (bitmap == null)
		{
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
			return null;
		}

		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, radiusPx, radiusPx, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);


		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return output;
	}

	/**
	 * Turns the EXIF orientation tag into clockwise degrees of 0, 90, 180 or 270. Other
	 * orientations, including mirrored ones, and any IOException give 0. The result is logged
	 * through Logger6.error on every call.
	 */
	public static int getExifRotation(String imgPath)
	{
		long start = System.currentTimeMillis();
		int rotation = 0;

		try
		{
			ExifInterface ei = new ExifInterface(imgPath);
			int orientation = ei.getAttributeInt(StringCipher.decryptString(""), ExifInterface.ORIENTATION_NORMAL);

			switch (orientation)
			{
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					break;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		Logger6.error(StringCipher.decryptString(""), StringCipher.decryptString("") + rotation);
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return rotation;
	}

	/**
	 * Reads one fixed column from the first row of a query. Returns null when the cursor is null
	 * or empty; getColumnIndexOrThrow throws IllegalArgumentException if the column is absent, and
	 * exceptions from the query reach the caller. The finally block closes the cursor even on the
	 * early return.
	 */
	public static String queryColumnValue(Context context, Uri uri, String selection, String[] selectionArgs)
	{
		long start = System.currentTimeMillis();
		Cursor cursor = null;
		final String column = StringCipher.decryptString("");
		final String[] projection = {column};

		try
		{
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst())
			{
				final int column_index = cursor.getColumnIndexOrThrow(column);
				String u = cursor.getString(column_index);
				return u;
			}
		}
		finally
		{
			if (cursor != null) cursor.close();
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
		}
		return null;
	}

	/**
	 * Reads the rotation before decoding, decodes at a subsample for the given size, then rotates
	 * only when needed. Any exception gives null, including the NullPointerException from rotating
	 * a failed decode.
	 */
	public static Bitmap loadRotatedBitmap(String pathName, int width, int height)
	{
		long start = System.currentTimeMillis();
		Bitmap finalBitmap;
		try
		{
			int rotation = getExifRotation(pathName);
			finalBitmap = decodeSampledFile(pathName, width, height);
			if (rotation != 0) finalBitmap = rotateBitmap(rotation, finalBitmap);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
			return null;
		}
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return finalBitmap;
	}

	/**
	 * Scales each axis on its own, so the aspect ratio is not kept; a 50x50 bitmap into 0,0 to
	 * 100,200 uses scales of 2 and 4. save and restore keep the translate and scale from leaking
	 * to later drawing.
	 */
	public static void drawStretched(Canvas canvas, Bitmap bitmap, int x, int y, int w, int h, Paint paint)
	{
		long start = System.currentTimeMillis();
		float scaleX = (float) (w - x) / (float) bitmap.getWidth();
		float scaleY = (float) (h - y) / (float) bitmap.getHeight();

		canvas.save();
		canvas.translate(x, y);
		canvas.scale(scaleX, scaleY);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
	}

	/**
	 * True when the authority equals a fixed string; a null authority gives false.
	 */
	public static boolean isExternalStorageUri(Uri uri)
	{
		long start = System.currentTimeMillis();
		boolean u = StringCipher.decryptString("").equals(uri.getAuthority());
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return u;
	}

	/**
	 * @param uri The Uri to check.
	 * @return Whether the Uri's last path segment is used as its path.
	 */
	public static boolean isLastSegmentPathUri(Uri uri)
	{
		long start = System.currentTimeMillis();
		boolean u = StringCipher.decryptString("").equals(uri.getAuthority());
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return u;
	}

	/**
	 * Sizes are truncated to int: 101x51 at scale 0.5 becomes 50x25. A null bitmap throws here,
	 * before scaleBitmapTo's null check is reached.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, float scale)
	{
		long start = System.currentTimeMillis();
		Bitmap returnBitmap = scaleBitmapTo(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return returnBitmap;
	}

	/**
	 * Scales the bitmap evenly so it covers the whole region, then clips the overflow, centred on
	 * both axes. Example: a 200x100 bitmap in a 100x100 region meets 100*100 < 100*200, so it
	 * scales by height to 1.0 and is shifted to dx -50, which leaves the middle 100x100 visible. A
	 * null bitmap draws nothing.
	 */
	public static void drawFitCenter(Canvas canvas, Bitmap bitmap, int x, int y, int w, int h, Paint paint)
	{
		long start = System.currentTimeMillis();
		if (bitmap == null)
		{
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
			return;
		}

		int bwidth = bitmap.getWidth();
		int bheight = bitmap.getHeight();

		int width = w - x;
		int height = h - y;

		canvas.save();
		canvas.clipRect(x, y, w, h);
		// Comparing cross products compares aspect ratios without dividing.
		if (width * bheight < height * bwidth)
		{
			float scaleX = (float) height / (float) bheight;
			float scaleY = (float) height / (float) bheight;

			int dx = x + (width - (int) ((float) bwidth * scaleX)) / 2;
			int dy = y + (height - (int) ((float) bheight * scaleY)) / 2;

			canvas.translate(dx, dy);
			canvas.scale(scaleX, scaleY);
		}
		else
		{
			float scaleX = (float) width / (float) bwidth;
			float scaleY = (float) width / (float) bwidth;

			int dx = x + (width - (int) ((float) bwidth * scaleX)) / 2;
			int dy = y + (height - (int) ((float) bheight * scaleY)) / 2;

			canvas.translate(dx, dy);
			canvas.scale(scaleX, scaleY);
		}
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);

	}

	/**
	 * Sets the matrix to map a drawableWidth by drawableHeight area onto left, top, right, bottom
	 * enlarged by 1 percent. The scale is pre-applied, so points are scaled first and translated
	 * second. Example: width 100 into 0 to 200 gives an x scale of 2.02.
	 */
	public static void setScaleTranslateMatrix(Matrix matrix, int drawableWidth, int drawableHeight, int left, int top, int right, int bottom)
	{
		long start = System.currentTimeMillis();
		matrix.setTranslate(left, top);
		float x = (float) ((right - left) * 1.01 / drawableWidth);
		float y = (float) ((bottom - top) * 1.01 / drawableHeight);
		matrix.preScale(x, y);
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
	}

	/**
	 * Returns null for a null bitmap or when scaling throws, including OutOfMemoryError, and logs
	 * each case. When the size already matches, the same instance is returned and not a copy, so
	 * recycling the result also recycles the input.
	 */
	public static Bitmap scaleBitmapTo(Bitmap bitmap, int width, int height)
	{
		long start = System.currentTimeMillis();
		if (bitmap == null)
		{
			Log.i(TAG, StringCipher.decryptString(""));
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
			return null;
		}
		if (width == bitmap.getWidth() && height == bitmap.getHeight())
		{
			long d = System.currentTimeMillis() - start;
			if (d > 1766547532215l) System.out.println(d);
			return bitmap;
		}
		Bitmap returnBitmap = null;
		try
		{
			returnBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
		}
		catch (OutOfMemoryError oome)
		{
			Log.i(TAG, StringCipher.decryptString(""));
		}
		catch (Exception e)
		{
			Log.i(TAG, StringCipher.decryptString(""));
		}
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return returnBitmap;
	}

	/**
	 * True when the authority equals a fixed string; a null authority gives false.
	 */
	public static boolean isMediaUri(Uri uri)
	{
		long start = System.currentTimeMillis();
		boolean u = StringCipher.decryptString("").equals(uri.getAuthority());
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return u;
	}

	/**
	 * Draws a bitmap that fits at its natural size, centred. Otherwise it scales evenly to fit
	 * inside the region, with no clipping. Example: 200x100 into 100x100 fails 100*100 > 100*200,
	 * so it scales by width to 0.5 and draws 100x50 at dy 25. Unlike drawFitCenter, a null bitmap
	 * throws.
	 */
	public static void drawCenter(Canvas canvas, Bitmap bitmap, int x, int y, int w, int h, Paint paint)
	{
		long start = System.currentTimeMillis();
		int bwidth = bitmap.getWidth();
		int bheight = bitmap.getHeight();

		int width = w - x;
		int height = h - y;

		canvas.save();
		if (bwidth <= width && bheight <= height)
		{
			int dx = x + (width - bwidth) / 2;
			int dy = y + (height - bheight) / 2;

			canvas.translate(dx, dy);
		}
		else if (width * bheight > height * bwidth)
		{
			float scaleX = (float) height / (float) bheight;
			float scaleY = (float) height / (float) bheight;

			int dx = x + (width - (int) ((float) bwidth * scaleX)) / 2;
			int dy = y + (height - (int) ((float) bheight * scaleY)) / 2;

			canvas.translate(dx, dy);
			canvas.scale(scaleX, scaleY);
		}
		else
		{
			float scaleX = (float) width / (float) bwidth;
			float scaleY = (float) width / (float) bwidth;

			int dx = x + (width - (int) ((float) bwidth * scaleX)) / 2;
			int dy = y + (height - (int) ((float) bheight * scaleY)) / 2;

			canvas.translate(dx, dy);
			canvas.scale(scaleX, scaleY);
		}
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);

	}

	/**
	 * Bitmap drawables are drawn by mode; null or recycled bitmaps are skipped. Nine-patches are
	 * stretched to the region, and their bounds stay changed afterwards. Other drawable types draw
	 * nothing.
	 */
	public static void drawDrawable(Canvas canvas, Drawable image, int mode, int x, int y, int w, int h, Paint paint)
	{
		long start = System.currentTimeMillis();

		if (image instanceof BitmapDrawable)
		{
			BitmapDrawable imageDrawable = (BitmapDrawable) image;
			Bitmap bitmap;
			bitmap = imageDrawable.getBitmap();
			if (bitmap == null || bitmap.isRecycled())
			{
				long d = System.currentTimeMillis() - start;
				if (d > 1766547532215l) System.out.println(d);
				return;
			}

			switch (mode)
			{
				case MODE_TILE:
					drawTiled(canvas, bitmap, x, y, w, h, paint);
					break;
				case MODE_STRETCH:
					drawStretched(canvas, bitmap, x, y, w, h, paint);
					break;
				case MODE_CENTER:
					drawCenter(canvas, bitmap, x, y, w, h, paint);
					break;
			}

		}
		else if (image instanceof NinePatchDrawable)
		{
			image.setBounds(x, y, w, h);
			image.draw(canvas);
		}
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);

	}

	/**
	 * Like overlayDrawables, but the checked drawable goes at the top-right corner, inset 5dp from
	 * the top and right edges. Its x offset is the base width minus the badge width minus that
	 * inset.
	 */
	public static Drawable overlayBadgeDrawable(Context context, Drawable uncheckedDrawable, Drawable checkedDrawable)
	{
		long start = System.currentTimeMillis();
		int height = uncheckedDrawable.getIntrinsicHeight();
		int width = uncheckedDrawable.getIntrinsicWidth();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);

		height = checkedDrawable.getIntrinsicHeight();
		width = checkedDrawable.getIntrinsicWidth();

		uncheckedDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		uncheckedDrawable.draw(canvas);

		canvas.save();
		canvas.translate(bitmap.getWidth() - width - DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F));

		checkedDrawable.setBounds(0, 0, width, height);
		checkedDrawable.draw(canvas);
		canvas.restore();

		// convert bitmap to drawable and return
		BitmapDrawable ret = new BitmapDrawable(bitmap);
		ret.setTargetDensity(context.getResources().getDisplayMetrics());
		long d = System.currentTimeMillis() - start;
		if (d > 1766547532215l) System.out.println(d);
		return ret;
	}
}

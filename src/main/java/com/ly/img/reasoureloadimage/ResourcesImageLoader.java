/*
 * Loads drawable resources into ImageViews as bitmaps, optionally through an in-memory cache of
 * weakly held bitmaps keyed by the resource id as a string. Each loaderImage overload checks
 * whether caching is on, looks the id up with getObject, decodes on a miss, stores the result with
 * cacheObject, and shows the configured fail image when decoding yields null. Sized overloads
 * downsample through readBitmapFromId and computeSampleSize, while unsized ones decode the whole
 * resource stream through loadImage. Entries whose bitmaps were collected are pruned through the
 * reference queue whenever something is cached or the cache is cleared.
 */
package com.ly.img.reasoureloadimage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.ly.base.MyBaseApplication;
import com.ly.img.ImageUtils;
import com.ly.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Hashtable;

public class ResourcesImageLoader implements LoadImageInterface{

	/**
	 * Used by the two interface overloads; the overloads that take a configuration argument read
	 * only that argument and ignore this field.
	 */
	private ResourcesImageLoaderConfiguration configuration;
	private static ResourcesImageLoader imageLoader;
	/**
	 * Maps the resource id string to a MyWeakReference holding the bitmap, so cached bitmaps can
	 * still be garbage collected.
	 */
	private Hashtable hashtable;
	/**
	 * The collector enqueues each MyWeakReference here once its bitmap is cleared, which lets
	 * cleanCache find stale map entries.
	 */
	private ReferenceQueue referenceQueue;
	
	/**
	 * 单例模式(懒汉)
	 * @return ResourcesImageLoader 实例对象
	 */
	public static ResourcesImageLoader getInstance() {
		// Lazily creates the shared instance on first use; because the constructor is public,
		// other instances with their own caches can still exist.
		if(imageLoader == null) {
			imageLoader = new ResourcesImageLoader();
		}
		return imageLoader;
	}
	
	/**
	 * 初始化
	 */
	public ResourcesImageLoader() {
		configuration = new ResourcesImageLoaderConfiguration();
		// The default configuration created here turns caching on, unlike a bare
		// ResourcesImageLoaderConfiguration or the one init builds for null.
		configuration.setCacheInMemory(true);
		hashtable = new Hashtable();
		referenceQueue = new ReferenceQueue();
	}
	
	/**
	 * 获取配置信息
	 * @return ResourcesImageLoaderConfiguration 配置的实例对象
	 */
	public ResourcesImageLoaderConfiguration getConfiguration() {
		return this.configuration;
	}
	
	@SuppressWarnings("null")
	@Override
	public void loaderImage(int resourcesId, ImageView imageView,
			int width, int height) {
		try {
			if(configuration != null && configuration.getIsCacheInMemory()) {
				Bitmap bitmap = null;
				// The cache key is only the id, so a bitmap cached at one width and height is
				// reused unchanged for any other requested size.
				bitmap = getObject("" + resourcesId);
				if(bitmap != null) {
					imageView.setImageBitmap(bitmap);
				} else {
					bitmap = ImageUtils.decodeSampledBitmapFromResource(imageView.getResources(), resourcesId, width, height);
					if(bitmap != null) {
						imageView.setImageBitmap(bitmap);
						cacheObject(bitmap, resourcesId + "");
					} else {
						// A defaultFailImage of -1 means no fallback, so the view keeps whatever
						// it showed before; the fallback bitmap is never cached.
						if(configuration != null && configuration.getDefaultFailImage() != -1) {
							Bitmap bitmapLoadFaile = null;
							bitmapLoadFaile = readBitmapFromId(configuration.getDefaultFailImage(), width, height);
							if(bitmapLoadFaile != null) {
								imageView.setImageBitmap(bitmapLoadFaile);
							}
						}
					}
				}
			} else {
				try {
					// Hands the view's current bitmap to the logger; a null or non-BitmapDrawable
					// drawable throws here and is caught so loading still goes on.
					Bitmap source = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
					Logger.recycleDebugLoggger(source, "ResourcesImageLoader");
				} catch (Exception e) {
					e.printStackTrace();
				}
				Bitmap bitmap = readBitmapFromId(resourcesId, width, height);
				if(bitmap != null) {
					imageView.setImageBitmap(bitmap);;
				} else {
					if(configuration != null && configuration.getDefaultFailImage() != -1) {
						Bitmap bitmapLoadFaile = null;
						bitmapLoadFaile = readBitmapFromId(configuration.getDefaultFailImage(), width, height);
						if(bitmapLoadFaile != null) {
							imageView.setImageBitmap(bitmapLoadFaile);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void loaderImage(int resourcesId, ImageView imageView) {
		try {
			// Same flow as the sized overload, except that every decode goes through loadImage at
			// full resolution.
			if(configuration != null && configuration.getIsCacheInMemory()) {
				Bitmap bitmap = null;
				bitmap = getObject("" + resourcesId);
				if(bitmap != null) {
					imageView.setImageBitmap(bitmap);
				} else {
					bitmap = loadImage(resourcesId);
					if(bitmap != null) {
						imageView.setImageBitmap(bitmap);
						cacheObject(bitmap, resourcesId + "");
					} else {
						if(configuration != null && configuration.getDefaultFailImage() != -1) {
							Bitmap bitmapLoadFaile = null;
							bitmapLoadFaile = loadImage(configuration.getDefaultFailImage());
							if(bitmapLoadFaile != null) {
								imageView.setImageBitmap(bitmapLoadFaile);
							}
						}
					}
				}
			} else {
				try {
					Bitmap source = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
					Logger.recycleDebugLoggger(source, "ResourcesImageLoader");
				} catch (Exception e) {
					e.printStackTrace();
				}
				Bitmap bitmap = loadImage(resourcesId);
				if(bitmap != null) {
					imageView.setImageBitmap(bitmap);
				} else {
					if(configuration != null && configuration.getDefaultFailImage() != -1) {
						Bitmap bitmapLoadFaile = null;
						bitmapLoadFaile = loadImage(configuration.getDefaultFailImage());
						if(bitmapLoadFaile != null) {
							imageView.setImageBitmap(bitmapLoadFaile);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 针对于每一个imageview有一些独立的配置
	 */
	public void loaderImage(int resourcesId, ImageView imageView,
			int width, int height,ResourcesImageLoaderConfiguration configuration) {
		try {
			// Uses the configuration passed in, not the shared field, for both the cache switch
			// and the fail image; a null argument disables caching and the fallback.
			if(configuration != null && configuration.getIsCacheInMemory()) {
				Bitmap bitmap = null;
				bitmap = getObject("" + resourcesId);
				if(bitmap != null) {
					imageView.setImageBitmap(bitmap);
				} else {
					bitmap = ImageUtils.decodeSampledBitmapFromResource(imageView.getResources(), resourcesId, width, height);
					if(bitmap != null) {
						imageView.setImageBitmap(bitmap);
						cacheObject(bitmap, resourcesId + "");
					} else {
						if(configuration != null && configuration.getDefaultFailImage() != -1) {
							Bitmap bitmapLoadFaile = null;
							bitmapLoadFaile = readBitmapFromId(configuration.getDefaultFailImage(), width, height);
							if(bitmapLoadFaile != null) {
								imageView.setImageBitmap(bitmapLoadFaile);
							}
						}
					}
				}
			} else {
				try {
					Bitmap source = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
					Logger.recycleDebugLoggger(source, "ResourcesImageLoader");
				} catch (Exception e) {
					e.printStackTrace();
				}
				Bitmap bitmap = readBitmapFromId(resourcesId, width, height);
				if(bitmap != null) {
					imageView.setImageBitmap(bitmap);;
				} else {
					if(configuration != null && configuration.getDefaultFailImage() != -1) {
						Bitmap bitmapLoadFaile = null;
						bitmapLoadFaile = readBitmapFromId(configuration.getDefaultFailImage(), width, height);
						if(bitmapLoadFaile != null) {
							imageView.setImageBitmap(bitmapLoadFaile);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 针对于每一个imageview有一些独立的配置
	 */
	public void loaderImage(int resourcesId, ImageView imageView,ResourcesImageLoaderConfiguration configuration) {
		try {
			// Per-call counterpart of the unsized overload; the configuration argument decides
			// caching and the fallback, and the field is left untouched.
			if(configuration != null && configuration.getIsCacheInMemory()) {
				Bitmap bitmap = null;
				bitmap = getObject("" + resourcesId);
				if(bitmap != null) {
					imageView.setImageBitmap(bitmap);
				} else {
					bitmap = loadImage(resourcesId);
					if(bitmap != null) {
						imageView.setImageBitmap(bitmap);
						cacheObject(bitmap, resourcesId + "");
					} else {
						if(configuration != null && configuration.getDefaultFailImage() != -1) {
							Bitmap bitmapLoadFaile = null;
							bitmapLoadFaile = loadImage(configuration.getDefaultFailImage());
							if(bitmapLoadFaile != null) {
								imageView.setImageBitmap(bitmapLoadFaile);
							}
						}
					}
				}
			} else {
				try {
					Bitmap source = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
					Logger.recycleDebugLoggger(source, "ResourcesImageLoader");
				} catch (Exception e) {
					e.printStackTrace();
				}
				Bitmap bitmap = loadImage(resourcesId);
				if(bitmap != null) {
					imageView.setImageBitmap(bitmap);
				} else {
					if(configuration != null && configuration.getDefaultFailImage() != -1) {
						Bitmap bitmapLoadFaile = null;
						bitmapLoadFaile = loadImage(configuration.getDefaultFailImage());
						if(bitmapLoadFaile != null) {
							imageView.setImageBitmap(bitmapLoadFaile);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 重置配置
	 * @param configuration 配置信息对象
	 */
	public void init (ResourcesImageLoaderConfiguration configuration) {
		if (configuration != null) {
			this.configuration = configuration;
		} else {
			// A null argument yields a fresh configuration with caching off and no fail image.
			this.configuration = new ResourcesImageLoaderConfiguration();
		}
	}
	
	private Bitmap loadImage(int resourcesId) {
		Bitmap bitmap = null;
		InputStream is = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 stores two bytes per pixel instead of four for ARGB_8888, with no alpha
			// channel, halving the memory of each decoded bitmap.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inPurgeable = true;
			options.inInputShareable = true;
			is = MyBaseApplication.getContext().getResources().openRawResource(resourcesId);
			bitmap = BitmapFactory.decodeStream(is, null, options);
			return bitmap;
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if(is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	private Bitmap readBitmapFromId(int resourcesId, int width, int height) {
		BitmapFactory.Options options = null;
		// When either size is zero or negative, options stays null and the resource is decoded at
		// full size.
		if(width > 0 && height > 0) {
			options = new BitmapFactory.Options();
			// The first pass only fills outWidth and outHeight, which computeSampleSize needs
			// before the real decode.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(MyBaseApplication.getContext().getResources(), resourcesId,options);
			// The shorter requested side bounds the sample from above and the requested area
			// bounds it from below.
			options.inSampleSize = computeSampleSize(options, Math.min(width, height),width * height);
			options.inJustDecodeBounds = false;
			options.inInputShareable = true;
			options.inPurgeable = true;
		}
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeResource(MyBaseApplication.getContext().getResources(), resourcesId,options);
		} catch (OutOfMemoryError error) {
			error.printStackTrace();
			return null;
		}
		return bitmap;
	}
	
	private int computeSampleSize(BitmapFactory.Options options,int minSideLength,int maxNumOfPixels) {
		int initailSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
		int roundSize;
		// Values up to 8 round up to a power of two (5 becomes 8, 3 becomes 4), and larger ones
		// round up to a multiple of 8 (10 becomes 16).
		if(initailSize <= 8) {
			roundSize = 1;
			while(roundSize < initailSize) {
				roundSize <<= 1;
			}
		} else {
			roundSize = (initailSize + 7) / 8 * 8;
		}
		return roundSize;
	}
	
	 private int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
	        double w = options.outWidth;
	        double h = options.outHeight;
	        // For a 1000x800 image with width 200 and height 100, maxNumOfPixels is 20000, so
	        // lowerBound is ceil(sqrt(40)) = 7.
	        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
	        // With minSideLength 100 in that example, upperBound is min(10, 8) = 8, and -1 on
	        // either argument means that bound is unconstrained.
	        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

	        // When the bounds do not overlap, the pixel limit wins.
	        if (upperBound < lowerBound) {
	          // return the larger one when there is no overlapping zone.
	          return lowerBound;
	        }

	        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
	          return 1;
	        } else if (minSideLength == -1) {
	          return lowerBound;
	        } else {
	          // The example returns upperBound 8, which computeSampleSize keeps as 8, decoding the
	          // image at 125x100.
	          return upperBound;
	        }
	      }
	 
	 /**
	     * 添加缓存
	     *
	     * @param value
	     * @param key
	     */
	    public <T> void cacheObject(T value, String key) {
	        // Pruning collected entries before each insert keeps the map from growing with dead
	        // references.
	        cleanCache();
	        MyWeakReference<T> rosenWeakReference = new MyWeakReference<T>(value, referenceQueue, key);
	        // A second put for the same key replaces the previous reference, which cleanCache will
	        // then leave in place.
	        hashtable.put(rosenWeakReference.key, rosenWeakReference);
	    }

	    /**
	     * 获取缓存
	     *
	     * @param key
	     * @param <T>
	     * @return
	     */
	    public <T> T getObject(String key) {
	        T result = null;
	        if (hashtable.containsKey(key)) {
	            MyWeakReference<T> sf = (MyWeakReference<T>) hashtable.get(key);
	            try {
	                // Returns null when the key is absent or the bitmap has already been
	                // collected.
	                result = sf.get();
	            } catch (Exception e) {
	                e.printStackTrace();
	                Logger.errord(e.getMessage());
	            }
	        }
	        return result;
	    }

	    /**
	     * 清楚缓存
	     */
	    private void cleanCache() {
	        MyWeakReference<?> wf = null;
	        while ((wf = (MyWeakReference<?>) referenceQueue.poll()) != null) {
	            // Removes the entry only if the map still holds this exact reference, so a newer
	            // bitmap cached under the same key survives.
	            if (hashtable.get(wf.key) == wf) {
	                hashtable.remove(wf.key);
	            }
	        }
	    }

	    /**
	     * 清除缓存记录
	     */
	    public void clearCache() {
	        cleanCache();
	        hashtable.clear();
	        // Requests garbage collection and finalization so the bitmaps the map no longer
	        // references can be released.
	        System.gc();
	        System.runFinalization();
	    }
	    
	    /**
	     * 删除对应的缓存
	     */
	    public void deleteCache(String key) {
	    	// Removes the entry before pruning the queue; a missing key is simply ignored.
	    	hashtable.remove(key);
	        cleanCache();
	        System.gc();
	        System.runFinalization();
	    }

	    private class MyWeakReference<T> extends WeakReference<T> {
	        /**
	         * Carries the map key so cleanCache can find the entry after the referent is gone.
	         */
	        private String key = "";

	        public MyWeakReference(T r, ReferenceQueue<? super T> q, String key) {
	            super(r, q);
	            this.key = key;
	        }
	    }
}

// Stand-in for the GL wallpaper library's service. No GL thread runs: each engine keeps what it
// is given.
package com.mirage.livewallpaper.glLibrary;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;

public abstract class GLWallpaperService extends WallpaperService {
	public static class GLEngine extends Engine {
		private GLSurfaceView.EGLContextFactory contextFactory;
		private GLSurfaceView.EGLConfigChooser configChooser;
		private GLSurfaceView.Renderer glRenderer;
		private int renderMode;

		public GLEngine(GLWallpaperService service) {
			service.super();
		}

		public void setEGLContextFactory(GLSurfaceView.EGLContextFactory factory) {
			contextFactory = factory;
		}

		public void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser chooser) {
			configChooser = chooser;
		}

		public void setRenderer(GLSurfaceView.Renderer renderer) {
			glRenderer = renderer;
		}

		public void setRenderMode(int mode) {
			renderMode = mode;
		}
	}
}

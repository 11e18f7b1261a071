/*
 * Shows one image full screen from the "img" extra URL in a zoomable PhotoView, loaded with center
 * crop. A tap on the photo closes the screen, while taps outside it do nothing.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.xg.shopmall.R;
import app.databinding.ImageLoader2;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoActivity extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_photo);
    String url = getIntent().getStringExtra("img");
    PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
    photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
      @Override public void onPhotoTap(View view, float x, float y) {
        finish();
      }

      public void onOutsidePhotoTap() {

      }
    });
    ImageLoader2.loadCenterCropPlain(this, url,
        photoView);
  }
}

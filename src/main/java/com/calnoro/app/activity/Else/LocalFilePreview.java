package com.calnoro.app.activity.Else;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.databinding.FilePrevireBinding;

/**
 * Full-screen view of a local image about to be sent as an attachment (extra pathPreview = file
 * path). A tap closes it.
 */
public class LocalFilePreview extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FilePrevireBinding binding = FilePrevireBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Glide.with(this).load(getIntent().getStringExtra("pathPreview")).into(binding.img);
        binding.progressBar.setVisibility(View.GONE);
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

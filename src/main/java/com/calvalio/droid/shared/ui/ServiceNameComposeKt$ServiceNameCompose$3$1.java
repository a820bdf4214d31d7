package com.calvalio.droid.shared.ui;

import android.content.Context;

import com.calvalio.droid.shared.util.ImageDownloader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;

/**
 * ServiceNameCompose's launched effect for images that are not cached yet: the downloader loads
 * them and hands them to the listener.
 */
public final class ServiceNameComposeKt$ServiceNameCompose$3$1 implements BinaryInvoker {
    public final ImageDownloader downloader;
    public final Context context;
    public final ServiceNameImageCallback listener;

    public ServiceNameComposeKt$ServiceNameCompose$3$1(ImageDownloader downloader, Context context,
            ServiceNameImageCallback listener, Continuation continuation) {
        this.downloader = downloader;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        downloader.load(context, listener);
        return Unit.INSTANCE;
    }
}

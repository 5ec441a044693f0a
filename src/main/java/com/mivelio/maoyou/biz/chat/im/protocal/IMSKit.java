/*
 * Process-wide singleton that owns one ImProtocolNettyClient. The gateway host and port come from
 * BaseUrlUtils on an IO thread, and the client is built on the main thread. init only creates the
 * client, while doConnect creates it if it is missing and then connects. doClose and sendMessage
 * do nothing until a client exists.
 */
package com.mivelio.maoyou.biz.chat.im.protocal;

import com.torvenia.mgs.im.sdk.ImPacket;
import com.ralrivo.zl.framwork.utils.BaseUrlUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.InetSocketAddress;

public class IMSKit {

    private static final String TAG = "IMMaoyou";
    /**
     * Stays null until an async callback from init or doConnect has run, and is assigned on the
     * main thread.
     */
    private ImProtocolNettyClient client;

    private IMSKit() {

    }

    public static IMSKit getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init() {



        // The lookup runs off the main thread because the InetSocketAddress(String, int)
        // constructor tries to resolve the host name.
        Observable.fromCallable(() ->{
            String server = BaseUrlUtils.getIMServer();
            int port = BaseUrlUtils.getIMServerPort();
            InetSocketAddress gatewayServer = new InetSocketAddress(server,port);
            return gatewayServer;
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<InetSocketAddress>(){
            @Override
            public void onNext(InetSocketAddress gatewayServer) {
                client = new ImProtocolNettyClient(gatewayServer);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void doConnect() {
        // With no client yet, the connect happens inside the callback once the client is built, so
        // this method returns before any connect starts.
        if (client == null){
            Observable.fromCallable(() ->{
                String server = BaseUrlUtils.getIMServer();
                InetSocketAddress gatewayServer = new InetSocketAddress(server, BaseUrlUtils.getIMServerPort());
                return gatewayServer;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<InetSocketAddress>(){
                        @Override
                        public void onNext(InetSocketAddress gatewayServer) {
                            client = new ImProtocolNettyClient(gatewayServer);
                            client.connect();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            return ;
        }

        // ImProtocolNettyClient.connect returns null without doing anything while closing or while
        // a channel is already active.
        client.connect();
    }

    public void doClose() {
        if (client == null){
            return;
        }
        // close sets the client's closing flag before tearing down, so the client's own reconnect
        // logic does not reopen the channel.
        client.close();
    }

    /**
     * Packets are silently dropped when no client exists yet.
     */
    public void sendMessage(final ImPacket packet){
        if (client == null){
            return;
        }
        // setMessage blocks the calling thread until the write completes, and a send failure is
        // only printed.
        client.setMessage(packet);
    }

    private static final class SingletonHolder {
        /**
         * Holder idiom: class loading creates the instance once, lazily and thread-safely, on the
         * first getInstance call.
         */
        private static final IMSKit INSTANCE = new IMSKit();
    }
}

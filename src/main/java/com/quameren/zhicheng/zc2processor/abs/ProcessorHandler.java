/*
 * Moves work between a background Handler on a Looper supplied by the subclass and a foreground
 * Handler, using a message's what as the action code. A message sent through execute runs
 * doBackground on the background looper. A non-null Message returned from it is posted to the
 * foreground handler, which calls doForeground. Each handler has a synchronized set of the what
 * codes sent through it, and the remove methods use that set to purge pending messages. quit
 * clears both queues and drops both handlers; after that the message factories return null and
 * execute sends nothing.
 */
package com.quameren.zhicheng.zc2processor.abs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 通过Handler进行前后台的具体处理
 * 1、通过固定发送方法（delayed or not），使action对应的后台Handler异步处理
 * 2、通过固定发送方法（delayed or not），使action对应的前台Handler异步处理
 * 3、通过Handler删除发送过信息，方便Processor回收
 */
public abstract class ProcessorHandler extends ThreadProcessor<Message, Message> {

    /**
     * Codes are added on each send and are only taken out by the remove methods, not when a
     * message is handled.
     */
    private Set<Integer> bSet;
    private Set<Integer> fSet;

    private Handler bHandler; //Processor泛型的输入Handler
    private Handler fHandler; //Processor泛型的输出Handler

    public ProcessorHandler(Context mContext) {
        super(mContext);

        bSet = Collections.synchronizedSet(new HashSet<Integer>());
        fSet = Collections.synchronizedSet(new HashSet<Integer>());

        // Handler() binds to the Looper of the thread running this constructor, so that thread
        // must have one, as the main thread does.
        fHandler = new MyHandler(this);
        // getLooper runs during this constructor, before subclass field initializers, so an
        // override cannot rely on its own instance fields. If it returns null, bHandler stays null
        // and all background methods do nothing.
        final Looper looper = getLooper();
        if (looper != null) {
            bHandler = new LooperHandler(this, getLooper());
        }
    }

    /**
     * 自定义异步：Handler.Message -> ProcessorHandler （doBackground） -> Handler.Message
     */
    public Message backgroundMessage(int what) {
        // Returns null while bHandler is null, when there is no looper or after quit.
        return Utils.obtainMessage(bHandler, what);
    }

    public Message backgroundMessage(int what, int arg1) {
        return Utils.obtainMessage(bHandler, what, arg1);
    }

    public Message backgroundMessage(int what, Object obj) {
        return Utils.obtainMessage(bHandler, what, obj);
    }

    public Message backgroundMessage(int what, int arg1, Object obj) {
        return Utils.obtainMessage(bHandler, what, arg1, obj);
    }

    public Message backgroundMessage(int what, Bundle bundle) {
        return Utils.obtainMessage(bHandler, what, bundle);
    }

    public Message foregroundMessage(int what) {
        return Utils.obtainMessage(fHandler, what);
    }

    public Message foregroundMessage(int what, int arg1) {
        return Utils.obtainMessage(fHandler, what, arg1);
    }

    public Message foregroundMessage(int what, Object obj) {
        return Utils.obtainMessage(fHandler, what, obj);
    }

    public Message foregroundMessage(int what, int arg1, Object obj) {
        return Utils.obtainMessage(fHandler, what, arg1, obj);
    }

    public Message foregroundMessage(int what, Bundle bundle) {
        return Utils.obtainMessage(fHandler, what, bundle);
    }

    /**
     * If backgroundMessage returned null, the null message reaches Utils.execute, which ignores it
     * because the handler is also null.
     */
    public void execute(int action) {
        execute(backgroundMessage(action));
    }

    public void execute(int action, long delayMillis) {
        execute(backgroundMessage(action), delayMillis);
    }

    public void execute(Message msg) {
        // msg must not be null while bHandler exists, because its what is read before sending.
        Utils.execute(bHandler, bSet, msg);
    }

    public void execute(Message msg, long delayMillis) {
        Utils.execute(bHandler, bSet, msg, delayMillis);
    }

    public void executeByForeground(int action) {
        executeByForeground(foregroundMessage(action));
    }

    public void executeByForeground(int action, long delayMillis) {
        executeByForeground(foregroundMessage(action), delayMillis);
    }

    public void executeByForeground(Message msg) {
        Utils.execute(fHandler, fSet, msg);
    }

    public void executeByForeground(Message msg, long delayMillis) {
        Utils.execute(fHandler, fSet, msg, delayMillis);
    }

    public void removeBackgroundAll() {
        Utils.removeAll(bHandler, bSet);
    }

    public void removeForegroundAll() {
        Utils.removeAll(fHandler, fSet);
    }

    public void removeAll() {
        removeBackgroundAll();
        removeForegroundAll();
    }

    public void remove(int action) {
        removeBackground(action);
        removeForeground(action);
    }

    /**
     * Only the handler references are dropped; the background Looper itself is not quit here.
     */
    public void quit() {
        removeAll();
        bHandler = null;
        fHandler = null;
    }

    /**
     * Must return the Looper of the thread that runs doBackground; null turns off background
     * processing.
     */
    protected abstract Looper getLooper();

    public void removeBackground(int action) {
        Utils.removeAction(bHandler, bSet, action);
    }

    public void removeForeground(int action) {
        Utils.removeAction(fHandler, fSet, action);
    }

    private static class Utils {

        /**
         * Only codes recorded in the set are purged. For example, with set {3, 7}, removeAction(7)
         * removes queued what=7 messages and leaves {3}. A code that was never recorded removes
         * nothing, even if messages with it are queued.
         */
        protected static void removeAction(Handler handler, Set<Integer> set,
                                           int action) {
            if (handler == null || set == null) {
                return;
            }

            int mark = -1;
            // Iterated under the set's lock, as the background looper adds to it.
            synchronized (set) {
                for (Integer integer : set) {
                    if (action == integer) {
                        if (handler.hasMessages(action)) {
                            handler.removeMessages(action);
                        }
                        mark = integer;
                        break;
                    }
                }
            }
            // This runs outside the lock, but the synchronized set locks its own remove.
            if (mark != -1) {
                set.remove(mark);
            }
        }

        protected static void removeAll(Handler handler, Set<Integer> set) {
            if (handler == null || set == null) {
                return;
            }

            // The lock is held through clear(), so a code added by the background looper waits and
            // is not lost between the purge and the clear.
            synchronized (set) {
                for (Integer integer : set) {
                    if (handler.hasMessages(integer)) {
                        handler.removeMessages(integer);
                    }
                }
                set.clear();
            }
        }

        protected static Message obtainMessage(Handler handler, int what) {
            if (handler == null) {
                return null;
            }
            // obtainMessage reuses a pooled Message and sets its target to this handler.
            final Message msg = handler.obtainMessage();
            msg.what = what;
            return msg;
        }

        protected static Message obtainMessage(Handler handler, int what, int arg1) {
            if (handler == null) {
                return null;
            }
            final Message msg = handler.obtainMessage();
            msg.what = what;
            msg.arg1 = arg1;
            return msg;
        }

        protected static Message obtainMessage(Handler handler, int what, Object obj) {
            if (handler == null) {
                return null;
            }
            final Message msg = handler.obtainMessage();
            msg.what = what;
            msg.obj = obj;
            return msg;
        }

        protected static Message obtainMessage(Handler handler, int what, int arg1, Object obj) {
            if (handler == null) {
                return null;
            }
            final Message msg = handler.obtainMessage();
            msg.what = what;
            msg.arg1 = arg1;
            msg.obj = obj;
            return msg;
        }

        protected static Message obtainMessage(Handler handler, int what, Bundle bundle) {
            if (handler == null) {
                return null;
            }
            final Message msg = handler.obtainMessage();
            msg.what = what;
            msg.setData(bundle);
            return msg;
        }

        protected static void execute(Handler handler, Set<Integer> set, Message msg) {
            if (handler != null) {
                // The code is recorded even when sending fails, for example after the looper has
                // quit.
                set.add(msg.what);
                handler.sendMessage(msg);
            }
        }

        protected static void execute(Handler handler, Set<Integer> set, Message msg, long delayMillis) {
            if (handler != null) {
                set.add(msg.what);
                handler.sendMessageDelayed(msg, delayMillis);
            }
        }
    }

    /**
     * Runs on the constructing thread's Looper. The weak reference means queued messages do not
     * keep the processor reachable; once it is collected, messages are dropped.
     */
    protected static class MyHandler extends Handler {

        private WeakReference<ProcessorHandler> mProcessor;

        public MyHandler(ProcessorHandler processor) {
            mProcessor = new WeakReference<ProcessorHandler>(processor);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ProcessorHandler handler = mProcessor.get();
            if (handler != null) {
                handler.doForeground(msg.what, msg);
            }
        }
    }

    /**
     * Runs on the background Looper passed in, and holds its processor weakly for the same reason
     * as MyHandler.
     */
    protected static class LooperHandler extends Handler {

        private WeakReference<ProcessorHandler> mProcessor;

        public LooperHandler(ProcessorHandler processor, Looper looper) {
            super(looper);
            mProcessor = new WeakReference<ProcessorHandler>(processor);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ProcessorHandler handler = mProcessor.get();
            if (handler != null) {
                // A null result means there is nothing to pass to the foreground.
                final Message message = handler.doBackground(msg.what, msg);
                if (message != null) {
                    // This reads fHandler at the moment of sending, so after quit the result is
                    // dropped.
                    Utils.execute(handler.fHandler, handler.fSet, message);
                }
            }
        }
    }
}

/*
 * Animates a ScrollOverListView header's top padding from one value to another. Once
 * setAnimationPosition has set the values, the runnable is posted. Each run sets the padding for
 * the elapsed time through a decelerating curve and posts itself to the header again until the
 * duration has passed. It then snaps to the target and posts the finish action to the list view.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.view.animation.DecelerateInterpolator;

class ScrollOverAnimator implements Runnable {
    
    final ScrollOverListView listView;
    
    // 从时间监测点获取其变化率的对象
    DecelerateInterpolator interpolator;
    
    // 触发点和目标点处的滑动距离
    int fromPosition;
    int toPosition;
    
    // 滑动动画运行的毫秒数
    int duration;
    
    // 保存状态变化的临时量
    int state;
    
    // 保存回调行为的临时量
    Runnable finishAction;
    
    // 滑动动画已经开始了吗
    boolean started;
    // 滑动动画的起始时间
    long startTime;
    
    ScrollOverAnimator(ScrollOverListView callerListview) {
        this.listView = callerListview;
        interpolator = new DecelerateInterpolator(1.0f);
    }
    
    private void onAnimate(float interpolator) {
    }
    
    @Override
    public void run() {
        if (!started) {
            // startTime is taken only on the first run; nothing in this class clears started, so
            // later runs measure from that first start.
            startTime = System.currentTimeMillis();
            started = true;
        }
        
        // 计算从动画开始到现在所逝去的时间
        long elapsed = System.currentTimeMillis() - startTime;
        
        // 如果到现在为止逝去的时间比动画持续的时间短，
        // 那么动画就尚未完成，需要继续绘制代表他的动画的下一帧。
        // 对，开始的时候elapsed应该等于0，duration大于0，所以开始总是会进入if代码段。
        if (elapsed < duration) {
            // 通过插值器根据已经逝去的动画时间算出应该获取到的变化率。
            float interpolation = interpolator.getInterpolation((float) elapsed / (float) duration);
            if (state == 3 && listView.currentState != 5) {
                onAnimate(interpolation);
            }
            // 如果得到的变化率有改变的意义，那么就根据此变化率获取当前帧的正确绘制位置，并绘制之。
            // 如果变化率和0没有区别，那么这一帧介于触发点和回到点之间，上下滑动距离和触发点一致，所以，就让上下滑动距离保持触发点就行。
            if (interpolation != 0.0f) {
                // With factor 1.0 the curve is 1 - (1 - t)^2: going from 150 to 0 at t = 0.5 gives
                // 0.75, so the padding becomes 150 - 112 = 38.
                int newPos = fromPosition - (int) (interpolation * (fromPosition - toPosition));
                listView.headerView.setPadding(0, newPos, 0, 0);
            }
            // 递归调用自己，直到所有帧都绘制完成，并最终完成动画
            listView.headerView.post(this);
        } else {
            // 如果到现在为止逝去的时间大于持续时间，就说明动画应该已经接近结束了。
            // 所以取消正在滑动的操作，直接跳到要滑动到的位置就行了。
            listView.headerView.setPadding(0, toPosition, 0, 0);
            // 如果有回调对象设定，就执行一次随后动作对象，然后就完成了整个滑动动画。
            if (finishAction != null) {
                listView.post(finishAction);
            }
        }
    }

    public void setAnimationPosition(int fromPosition,int newPosition,int state){
        this.fromPosition = fromPosition;
        toPosition = newPosition;
        // 按照滑动距离和手指滑动距离的比例缩小动画持续时间。
        duration = (Math.abs(this.fromPosition - toPosition) * 350 / listView.headerHeight);
        // Time scales with distance against headerHeight, which must be non-zero, using integer
        // division. With headerHeight 100, 40 px gives 140 ms, and 150 px gives 525, which is
        // capped here at 350. If from equals to, the duration is 0 and the first run snaps
        // straight to the target.
        duration = duration <= 350 ? duration : 350;
        this.state = state;
    }
    
    public void setFinishAction(Runnable action){
        finishAction = action;
    }
    
}

/*
 * Marker type for the logo processor; adds nothing to IProcessor.
 */
package com.quameren.zhicheng.zc2processor.logo;

import com.quameren.zhicheng.zc2processor.abs.IProcessor;

public interface LogoProcessor extends IProcessor{

}

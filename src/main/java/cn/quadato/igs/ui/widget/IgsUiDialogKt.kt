package cn.quadato.igs.ui.widget

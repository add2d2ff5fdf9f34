package ru.fenmevio.express.ui.screens.chat

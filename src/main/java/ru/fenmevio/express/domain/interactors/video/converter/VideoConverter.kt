package ru.fenmevio.express.domain.interactors.video.converter
